@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

// The coroutine glue of the gesture, text-input and loader files (SessionLoader,
// LoadAndApplyCoroutine, ScopedCollectRoutine, CollectFlowContinuation, GuardedResourceLoader,
// RetryRequestCoroutine …): the library's classes and lambdas they use.

// produceState (ScopedCollectRoutine)

/** The receiver of a produceState block: the state, in the coroutine of the effect that runs it. */
class ProduceStateScopeImpl(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    /**
     * Returns Nothing: the coroutine only leaves this function by being cancelled.
     */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            // An empty block never resumes, so this suspends until the effect's coroutine is
            // cancelled.
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            // Runs on cancellation too, so onDispose always runs exactly once when the block ends.
            onDispose()
        }
    }
}

// Horizontal drag detection (LoadAndApplyCoroutine)

/** The first down of a drag; bit 2 of defaults leaves the pass at its default, down events already consumed count too. */
suspend fun AwaitPointerEventScope.awaitItem(defaults: Int): PointerInputChange =
    awaitFirstDown(requireUnconsumed = false)

/** The change that passes the horizontal touch slop, or null when the drag was cancelled or consumed. */
suspend fun AwaitPointerEventScope.awaitHandle(
    pointerId: PointerId,
    pointerType: PointerType,
    onTouchSlopReached: LastValueCallback
): PointerInputChange? = awaitHorizontalTouchSlopOrCancellation(pointerId, onTouchSlopReached::invoke)

/** Follows the pointer horizontally until it is up; false when the drag was cancelled. */
suspend fun AwaitPointerEventScope.applyUpdates(pointerId: PointerId, onDrag: UpdateCallback): Boolean =
    horizontalDrag(pointerId, onDrag::invoke)

/** Consumes the change that passed the slop and keeps the distance past it. */
class LastValueCallback(private val kind: Int, private val overSlop: FloatRef) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        // Consuming it keeps other detectors from starting their own drag on the same pointer.
        change.consume()
        // The distance past the slop, not the whole move: a slop of 8 and a move of 11 leaves 3.
        overSlop.element = over
    }
}

/** Hands each horizontal move to the drag callback and consumes it. */
class UpdateCallback(private val onDrag: (PointerInputChange, Float) -> Unit, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        // Only x is passed on, so the vertical part of a move is ignored.
        onDrag(change, change.positionChange().x)
        // Consumed after the callback, so the callback still sees the change unconsumed.
        change.consume()
    }
}

// The input session of a text field (CollectFlowContinuation)

/** A text field's input state: whether it holds the focus, its open input session and its callbacks. */
class TextEditorState(
    var onValueChange: (TextFieldValue) -> Unit,
    var onImeActionPerformed: (ImeAction) -> Unit
) {
    var hasFocus = false
    /**
     * Null while no session is open. finishEditorSession sets it back to null.
     */
    var inputSession: TextInputSession? = null
    /**
     * Holds the buffer that the IME's commands apply to. It is reset at the start of each session.
     */
    val processor = EditProcessor()
}

/** Opens the input session while the field is writable and focused, and closes it otherwise. */
class EditorSessionCollector(
    private val state: TextEditorState,
    private val host: TextInputService,
    private val value: TextFieldValue,
    private val options: ImeOptions,
    private val kind: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The emitted Boolean is whether the field is writable, and this.value is the text. Any
        // emission other than writable-and-focused closes the session.
        if (value && state.hasFocus) {
            startEditorSession(state, host, this.value, options)
        } else {
            finishEditorSession(state)
        }
    }
}

/** Starts an input session on the service; the edits it sends are applied and handed to the field. */
fun startEditorSession(state: TextEditorState, host: TextInputService, value: TextFieldValue, options: ImeOptions) {
    // The reset comes before startInput, so the first commands apply to the current text rather
    // than a previous session's buffer.
    state.processor.reset(value, null)
    // Each batch of commands goes through the processor, and the resulting value is what the field
    // receives.
    state.inputSession = host.startInput(
        value,
        options,
        { commands -> state.onValueChange(state.processor.apply(commands)) },
        state.onImeActionPerformed
    )
}

/** Closes the field's input session, if one is open. */
fun finishEditorSession(state: TextEditorState) {
    // Does nothing when no session is open, so finishing twice is harmless.
    state.inputSession?.dispose()
    state.inputSession = null
}

// Loading under a lock (GuardedResourceLoader)

/** Loads a resource and releases what the load held. */
interface ResourceLoader {
    suspend fun loadAndRelease(): Pair<Any?, Any?>
}

/** Where resources are loaded from, by key and configuration. */
fun interface ResourceCache {
    /**
     * A fun interface, so a lambda can serve as the cache.
     */
    fun load(key: ResourceKey, config: LoaderConfig): Pair<Any?, Any?>
}

class ResourceKey(@JvmField val value: Any?)

class LoaderConfig

/** The blocking load of a guarded loader. */
fun StateReader(kind: Int, loader: GuardedResourceLoader): () -> Any? = { loader.cache.load(loader.key, loader.config) }

/** Runs a blocking block so that cancelling the coroutine interrupts it. */
class InterruptibleTask(private val block: () -> Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * If the coroutine is cancelled, the thread running block is interrupted, and an
     * InterruptedException surfaces as cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = runInterruptible { block() }
}

object CoroutineHelpers {
    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(context) { block(this) }
}

object DispatcherPool {
    /**
     * Blocking loads run on the IO pool rather than on the caller's thread.
     */
    @JvmStatic
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}

// Retried requests (RetryRequestCoroutine)

interface RequestResult

/** A result after which the request is settled. */
interface TerminalResult : RequestResult

class ErrorResult(@JvmField val error: Throwable, @JvmField val code: Int) : TerminalResult

fun interface RequestResultHolder {
    fun currentResult(): RequestResult
}

/** A request that can be prepared and loaded again. */
abstract class RequestRetrier(@JvmField val resultHolder: RequestResultHolder) {
    abstract suspend fun prepare()

    abstract suspend fun load(forceRefresh: Boolean): RequestResult

    companion object {
        /**
         * A static entry for Java callers; it is the same as calling load on the retrier.
         */
        @JvmStatic
        suspend fun loadResult(retrier: RequestRetrier, forceRefresh: Boolean): RequestResult = retrier.load(forceRefresh)
    }
}

// Tap detection on a pointer input node (SessionTimeCoroutine, LoadAndSyncCoroutine)

/** A size in its packed form (width in the high 32 bits), shifted. */
infix fun IntSize.shr(bitCount: Int): Long = ((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)) shr bitCount

/** An integer offset in its packed form. */
fun RuntimeHelpers.intOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)

/** An integer position as an offset. */
fun CommonHelpers.offset(x: Int, y: Int): Offset = Offset(x.toFloat(), y.toFloat())

object IntSizeHelpers {
    @JvmStatic
    fun height(size: IntSize): Int = size.height
}

/**
 * x sits in the high 32 bits and y in the low ones, so toInt() keeps y: (3 shl 32) or 5 gives 5,
 * and a negative y comes back intact.
 */
object IntOffsetHelpers {
    /** The y of a packed integer offset. */
    @JvmStatic
    fun y(packed: Long): Int = packed.toInt()
}

object GestureDefaults {
    @JvmStatic
    val noOpCallback: suspend PressScope.(Offset) -> Unit
        get() = NoPressAction
}

/** Each gesture: the press action on the first down, the tap on its up, the press scope told of both. */
class GestureDetectLoop(
    private val scope: PointerInputScope,
    private val onPress: suspend PressScope.(Offset) -> Unit,
    private val onTap: ((Offset) -> Unit)?,
    private val pressScope: PressScope,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        // awaitEachGesture reruns the block after each gesture ends. A new LaunchTaskRunner is
        // built each time, so no state carries from one gesture to the next.
        scope.awaitEachGesture { LaunchTaskRunner(launchScope, onPress, onTap, pressScope).run(this) }
    }
}

// The session timer's gestures (SessionTimeCoroutine, SuspendRunnerContinuation)

/** What owns a session timer's pointer input. */
interface TimerTick

/** Where the timer is laid out: the centre of its pointer node. */
class TimerLayoutState {
    /**
     * Stays Offset.Zero until the node is laid out.
     */
    var center: Offset = Offset.Zero
}

/** A session timer: its layout state, and what it does when pressed and tapped. */
open class SessionTimer : TimerTick {
    val layoutState = TimerLayoutState()

    /**
     * By default a press does nothing; subclasses override it.
     */
    open suspend fun onPress(scope: PressScope, position: Offset) {}

    open fun onTap(position: Offset) {}
}

/** Hands the press to the timer. */
class PressHandler(private val timer: SessionTimer, completion: Continuation<*>?) : suspend (PressScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressScope, position: Offset) = timer.onPress(scope, position)
}

/** Hands the tap to the timer. */
class GestureCallback(private val kind: Int, private val timer: SessionTimer) : (Offset) -> Unit {
    override fun invoke(position: Offset) = timer.onTap(position)
}

/** Runs the timer's gesture loop on the pointer scope the coroutine was made for. */
fun SessionTimeCoroutine.execute(completion: Continuation<*>): Any? =
    (create(pointerScope, completion) as SessionTimeCoroutine).invokeSuspend(Unit)

// The page's press and tap (LoadAndSyncCoroutine)

/** The remote a page's press works with: what a press does, given the scope and whether the page is loaded. */
interface Api {
    suspend fun onPress(scope: CoroutineScope, isThePageLoaded: MutableState<Boolean>, pressScope: PressScope, position: Offset) {}
}

/** Hands the press to the remote, with the page's scope and loaded flag. */
class PressAction(
    private val scope: CoroutineScope,
    private val isThePageLoaded: MutableState<Boolean>,
    private val remote: Api,
    completion: Continuation<*>?
) : suspend (PressScope, Offset) -> Unit {
    override suspend fun invoke(pressScope: PressScope, position: Offset) =
        remote.onPress(scope, isThePageLoaded, pressScope, position)
}

/** Calls the tap callback the state holds now (a callback of the position or of nothing). */
class GestureAction(private val kind: Int, private val state: State<*>) : (Offset) -> Unit {
    /**
     * The cast is unchecked: a Function1 held here is assumed to take an Offset.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Offset) {
        // The state is read at tap time, so the current callback runs. Values that are neither
        // kind, null included, are ignored.
        when (val callback = state.value) {
            is Function1<*, *> -> (callback as (Offset) -> Unit).invoke(position)
            is Function0<*> -> callback.invoke()
        }
    }
}
