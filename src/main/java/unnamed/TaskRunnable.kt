/*
 * Packs several zero-argument actions into one Function0, chosen by kind, with target, argument
 * and flag cast to what that kind expects. invoke handles kind 0 itself and returns true; every
 * other kind goes through dispatch and returns Unit. Kinds 1 to 4 launch a drawer close, pass on a
 * text change, call a dialog navigator and invoke a submit callback. Any other kind takes incoming
 * HTTP/2 Settings for a ReaderRunnable, merges or replaces them under two locks, then shifts each
 * open stream's counter.
 */
package unnamed

import com.fenlero.common.extension.extractBetweenAngleBracket
import com.fenlero.model.data.quiz.StringWithTran
import java.io.IOException
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.material3.DrawerValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import okhttp3.internal.http2.Settings
import okhttp3.internal.http2.Http2Stream
import kotlin.jvm.internal.Ref

public class TaskRunnable : Lambda<Any?>, Function0<Any?> {

    /**
     * Picks the branch; target and argument must have the types that branch casts to, or a
     * ClassCastException is thrown.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    @JvmField
    val flag: Boolean

    /**
     * Fixes kind 5 and flag false, so dispatch's else branch merges old and new settings rather
     * than replacing them.
     */
    constructor(reader: ReaderRunnable, settings: Settings) : super(0) {
        kind = 5
        target = reader
        flag = false
        argument = settings
    }

    constructor(target: Any?, argument: Any?, flag: Boolean, kind: Int) : super(0) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.flag = flag
    }

    /**
     * Same fields as the constructor above, with only the order of the parameters changed.
     */
    constructor(flag: Boolean, target: Any?, argument: Any?, kind: Int) : super(0) {
        this.kind = kind
        this.flag = flag
        this.target = target
        this.argument = argument
    }

    /**
     * Kind 0 returns true; every other kind runs dispatch and returns Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val result = target as TapFocusFieldState
            val scope = argument as FocusRequester
            val active = !flag

            // If result.hasFocus() is false, scope.a() runs whatever flag is; SoftwareKeyboardController.b() runs only when
            // result.hasFocus() holds and flag is false.
            if (!result.hasFocus()) {
                scope.a()
            } else if (active) {
                (result.keyboardController as SoftwareKeyboardController?)?.b()
            }

            // Kind 0 yields true even when neither call ran.
            true
        }
        else -> {
            dispatch()
            Unit
        }
    }

    fun dispatch(): Unit {
        when (kind) {
            1 -> {
                // With flag false, kind 1 does nothing.
                if (flag) {
                    val block = target as ModalDrawerState
                    val scope = argument as CoroutineScope
                    // The block is launched only when the check on DrawerValue.Closed returns true.
                    if (block.swipe.confirmValueChange.invoke(DrawerValue.Closed) as Boolean) {
                        CoroutineLaunchers.launch(scope, null, null, CloseDrawerBlock(block, null), 3)
                    }
                }
            }
            2 -> {
                if (flag) {
                    val usecase = target as TextChangeSession
                    val json = argument as String
                    // The text reaches onTextChange unchanged, and only when flag is true.
                    usecase.handler.onTextChange(json)
                }
            }
            3 -> {
                val useCase = target as DialogNavigator
                val quizTypeId = argument as NavBackStackEntry
                // Kind 3 ignores flag.
                useCase.e(quizTypeId)
            }
            4 -> {
                val processTail = flag
                val stringWithTran = argument as StringWithTran
                val onSubmit = target as (Any?, Any?) -> Any?

                if (processTail) {
                    val continueParam: Boolean? = true
                    val q = extractBetweenAngleBracket(stringWithTran.text)
                    onSubmit.invoke(q, continueParam as Boolean)
                } else {
                    val cleanText = stringWithTran.text
                    val continueParam: Boolean? = true
                    onSubmit.invoke(cleanText, continueParam as Boolean)
                }
            }
            else -> {
                val sink = target as ReaderRunnable
                val trimEnabled = flag
                val incomingSettings = argument as Settings
                val result = Ref.ObjectRef<Any?>()
                var streams: Array<Http2Stream>? = null
                var delta = 0L

                // Locks sink.s.P first, then sink.s. The swap and delta happen under both locks,
                // while sink.s.P.a runs after the inner lock is released but still under sink.s.P.
                synchronized(sink.s.P) {
                    synchronized(sink.s) {
                        val oldSettings = sink.s.J
                        // Без очистки прежние настройки дополняются новыми
                        val mergedSettings = if (trimEnabled) {
                            incomingSettings
                        } else {
                            val merged = Settings()
                            // Copies each index from 0 to 9 whose bit is set in oldSettings.a,
                            // then does the same for incomingSettings, so an index set in both
                            // takes the incoming value. For example, old bits 0b0110 and new bits
                            // 0b0100 take index 1 from old and index 2 from new.
                            for (i in 0 until 10) {
                                if (oldSettings.a and (1 shl i) != 0) merged.b(i, oldSettings.b[i])
                            }
                            for (i in 0 until 10) {
                                if (incomingSettings.a and (1 shl i) != 0) merged.b(i, incomingSettings.b[i])
                            }
                            merged
                        }
                        result.r = mergedSettings

                        // Разница между новыми и прежними настройками
                        delta = mergedSettings.a().toLong() - oldSettings.a()
                        // Streams are copied only when delta is nonzero and the map has entries;
                        // otherwise streams stays null and the loop at the end is skipped.
                        if (delta != 0L && !sink.s.t.isEmpty()) {
                            streams = sink.s.t.values.toTypedArray()
                        }

                        // Подменяем ссылки.
                        sink.s.J = result.r as Settings
                        // Queues NotifySettingsTask with the same holder, named by sink.s.u plus "
                        // onSettings".
                        sink.s.B.execute(sink.s.u + " onSettings", 0L, true, NotifySettingsTask(sink.s, 13, result))
                    }
                    try {
                        // An IOException here goes to sink.s.g and is not rethrown, so the stream
                        // adjustment below still runs.
                        sink.s.P.a(result.r as Settings)
                    } catch (e: IOException) {
                        sink.s.g(e)
                    }
                }

                // Сдвигаем счётчик каждого потока на разницу и будим ожидающих
                streams?.forEach { stream ->
                    synchronized(stream) {
                        stream.f += delta
                        // Waiters are woken only for a positive delta; a negative delta lowers f
                        // without a notify.
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
        }

    }
}
