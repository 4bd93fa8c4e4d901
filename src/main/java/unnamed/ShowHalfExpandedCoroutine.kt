/*
 * Animates the main activity's modal bottom sheet to its half-expanded value, as a two-state
 * suspend lambda. State 0 reads the sheet's current anchors and starts the animation through
 * MainActivity.animateTo only when HalfExpanded is among them; otherwise the run ends at once with
 * Unit. A suspended animation resumes into state 1, which checks for failure and finishes.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue

class ShowHalfExpandedCoroutine(
    val activity: MainActivity,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return ShowHalfExpandedCoroutine(activity, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as CoroutineContinuation) as ShowHalfExpandedCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val done = UnitResult.INSTANCE
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            // Set before the anchor check, so a resume always means the animation was started.
            this.label = 1
            val activity = this.activity
            val anchors: Set<ModalBottomSheetValue> = activity.sheetBehavior.anchors()
            val target = ModalBottomSheetValue.HalfExpanded
            var outcome: Any? = done
            // animate only when the half-expanded anchor exists
            if (anchors.contains(target)) {
                outcome = MainActivity.animateTo(activity, target, this)
                // A non-suspended animation result is treated as plain completion.
                if (outcome !== suspended) {
                    outcome = done
                }
            }
            if (outcome === suspended) {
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
