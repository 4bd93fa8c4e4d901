/*
 * Serves as a pointer-input handler for a session timer. State 0 stores the centre of the pointer
 * node in the timer's layout state, then runs a gesture detection loop whose press handler and
 * callback both act on the timer. The loop runs inside coroutineScope, so this coroutine finishes
 * only when the loop ends; a suspension there resumes into state 1.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset

class SessionTimeCoroutine(
    val owner: TimerTick,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0
    var pointerScope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = SessionTimeCoroutine(owner, completion)
        coroutine.pointerScope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as PointerInputScope, completion as CoroutineContinuation) as SessionTimeCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val done = UnitResult.INSTANCE
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            val scope = pointerScope as PointerInputScope
            this.label = 1
            // The owner must be a SessionTimer; any other TimerTick throws ClassCastException
            // here.
            val timer = owner as SessionTimer
            // The packed size holds the width in its upper 32 bits, which the shift below
            // extracts.
            val size = (scope as PointerInputScope).size
            // centre of the node: half of the packed width and height
            val half = RuntimeHelpers.intOffset((size shr 32).toInt() / 2, IntSizeHelpers.height(size) / 2)
            // Turns the integer centre into a floating Offset, so 200 by 150 becomes Offset(200,
            // 150).
            val center = CommonHelpers.offset((half shr 32).toInt(), IntOffsetHelpers.y(half))
            // Stored before detection starts so that the press handler and callback can already
            // read the centre.
            timer.layoutState.center = center
            val pressHandler = PressHandler(timer, null)
            val callback = GestureCallback(4, timer)
            val noOp: suspend PressScope.(Offset) -> Unit = GestureDefaults.noOpCallback
            val gestureScope = PressScope(scope)
            var outcome = ScopeHelpers.coroutineScope(
                GestureDetectLoop(scope, pressHandler, callback, gestureScope, null),
                this
            )
            if (outcome !== suspended) {
                outcome = done
            }
            if ((if (outcome !== suspended) done else outcome) === suspended) {
                return suspended
            }
        }
        return done
    }
}
