/*
 * Passes the timestamp of a pointer change to the stored send function, together with the press
 * gesture scope, inside a two-state suspend lambda. invoke starts a fresh instance at state 0,
 * which reads the change's timestamp at that moment and wraps it in a Timestamp before calling
 * send. If send suspends, state 1 resumes, checks for failure and returns Unit.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope as GestureScope
import androidx.compose.ui.input.pointer.PointerInputChange

class SendTimestampCoroutine(
    val send: SpeakFunction,
    val webSocket: GestureScope,
    val timestampEvent: PointerInputChange,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // The scope argument is dropped; the function, gesture scope and pointer change are shared
        // with the new instance.
        return SendTimestampCoroutine(send, webSocket, timestampEvent, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as CoroutineContinuation) as SendTimestampCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            val timestamp = timestampEvent.timestamp
            val boxed = Timestamp(timestamp)
            // State 1 is recorded before the call so a resume does not send the timestamp again.
            this.label = 1
            if (send.invoke(webSocket, boxed, this) === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        }
        return UnitResult.INSTANCE
    }
}
