/*
 * Serves as a pointer-input handler that runs a press-and-gesture detection loop for a Compose
 * node. invoke binds the PointerInputScope passed in, and state 0 builds a press action from the
 * coroutine scope, the page-loaded flag and the remote Api, plus a gesture action reading the
 * given State. The loop runs inside coroutineScope, so this coroutine completes only when the loop
 * ends or fails. A suspension there resumes into state 1, which just checks for failure and
 * returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class LoadAndSyncCoroutine(
    val scope: CoroutineScope,
    val isThePageLoaded: MutableState<Boolean>,
    val remote: Api,
    val state: State<*>,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0
    var pointerScope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = LoadAndSyncCoroutine(scope, isThePageLoaded, remote, state, completion)
        // The pointer scope arrives as the lambda argument, so each gesture session gets its own
        // instance holding it.
        coroutine.pointerScope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as PointerInputScope, completion as CoroutineContinuation) as LoadAndSyncCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val done = UnitResult.INSTANCE
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            val pointerScope = this.pointerScope as PointerInputScope
            val pressAction = PressAction(scope, isThePageLoaded, remote, null)
            val gestureAction = GestureAction(2, state)
            // Set before starting the loop so that a resume after suspension takes the state-1
            // branch.
            this.label = 1
            val noOp: suspend PressScope.(Offset) -> Unit = GestureDefaults.noOpCallback
            val gestureScope = PressScope(pointerScope)
            val outcome = ScopeHelpers.coroutineScope(
                GestureDetectLoop(pointerScope, pressAction, gestureAction, gestureScope, null),
                this
            )
            // Any non-suspended outcome counts as Unit, so only a real suspension is propagated to
            // the caller.
            if ((if (outcome !== suspended) done else outcome) === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        }
        return done
    }
}
