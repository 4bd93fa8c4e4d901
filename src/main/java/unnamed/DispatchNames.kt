package unnamed

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import java.io.IOException
import kotlin.jvm.internal.Ref

// The names the multiplexed lambdas (TaskRunnable, DispatchLambda, ModalSheetLambda) give the
// library classes they call, and the few library parts they read that the libraries keep internal.

// TaskRunnable

/** A focus requester; a() asks for focus. */
typealias t31 = FocusRequester

fun FocusRequester.a() = requestFocus()

/** The software keyboard; b() shows it. */
typealias gl0 = SoftwareKeyboardController

fun SoftwareKeyboardController.b() = show()

/** A text field's state as a tap to focus reads it: whether it has focus (b()) and its keyboard controller (c). */
abstract class f44 {
    @JvmField
    var c: Any? = null

    abstract fun b(): Boolean
}

/** A modal drawer's value. */
typealias vs0 = DrawerValue

/** A modal drawer's state as its scrim's close reads it: the swipe state whose check (d) allows a change of value. */
class us0(@JvmField val a: Swipe, @JvmField val state: DrawerState) {
    class Swipe(@JvmField val d: (DrawerValue) -> Boolean)
}

/** Closes the drawer of [drawer], as a suspend block launched in a scope. */
class es0(private val drawer: us0, private val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runFor(continuation as Continuation<*>) { drawer.state.close() }
}

/** A text input's session as its change handler reads it: the handler (a) whose g() takes the new text. */
class ug3(@JvmField val a: Handler) {
    fun interface Handler {
        fun g(text: String)
    }
}

/** A back stack entry of the navigation. */
typealias ne2 = NavBackStackEntry

/** The dialogs' navigator; e() dismisses a dialog's entry. */
typealias qe2 = DialogNavigator

fun DialogNavigator.e(entry: NavBackStackEntry) = popBackStack(entry, false)

/** HTTP/2 settings; a is the mask of the settings set, b their values, b(id, value) sets one, a() the initial window size. */
typealias tm3 = Settings

val Settings.a: Int
    get() = (0 until Settings.COUNT).fold(0) { mask, id -> if (isSet(id)) mask or (1 shl id) else mask }

val Settings.b: IntArray
    get() = IntArray(Settings.COUNT) { this[it] }

fun Settings.b(id: Int, value: Int) = set(id, value)

fun Settings.a() = initialWindowSize

/** A reference cell; r is its element. */
typealias z83 = Ref.ObjectRef<Any?>

var Ref.ObjectRef<Any?>.r: Any?
    get() = element
    set(value) {
        element = value
    }

/** An HTTP/2 stream; f is the most it may write, raised or lowered by the peer's window changes. */
typealias ke1 = Http2Stream

var Http2Stream.f: Long
    get() = writeBytesMaximum
    set(value) = addBytesToWriteWindow(value - writeBytesMaximum)

/** Applies the peer's settings and acknowledges them. */
fun Http2Writer.a(settings: Settings) = applyAndAckSettings(settings)

/** Task queues: b() runs a named block on the queue. */
object l14 {
    @JvmStatic
    fun b(queue: TaskQueue, name: String, block: () -> Unit) = queue.execute(name, 0L, true, block)
}

/** The HTTP/2 reader as applying the peer's settings reads it: the connection it reads for (s). */
class yd1(@JvmField val s: Http2Peer)

/**
 * An HTTP/2 connection as applying the peer's settings touches it: the writer (P), the peer's
 * settings (J), the streams (t), the settings listener's queue (B), the name (u), failing (g) and
 * the listener told of new settings.
 */
abstract class Http2Peer(
    @JvmField val P: Http2Writer,
    @JvmField val t: Map<Int, Http2Stream>,
    @JvmField val B: TaskQueue,
    @JvmField val u: String,
) {
    @JvmField
    var J: Settings = Settings()

    abstract fun g(e: IOException)

    abstract fun onSettings(settings: Settings)
}

/** Tells the connection's listener of the peer's new settings (kind 13: the connection and the settings' reference). */
class w13(private val connection: Any?, private val kind: Int, private val settings: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (connection as Http2Peer).onSettings((settings as Ref.ObjectRef<Any?>).element as Settings)
}
