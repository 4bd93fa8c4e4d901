/*
 * Runs as a two-argument suspend lambda that hands owner.animatedCenterPercent, a target of 1.0
 * and a linear tween to tc.c, suspending when that call suspends. invoke builds a fresh instance
 * through create and starts invokeSuspend, and label records whether the call was already issued.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class AnimateAlphaCoroutine(
    @JvmField val owner: RippleAnimation,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion) {

    /**
     * Holds 0 before the tc.c call and 1 after it; a resume with any other value throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = AnimateAlphaCoroutine(owner, completion)

    /**
     * Each invoke works on a new copy, so a label from an earlier start is never reused.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as AnimateAlphaCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            val animation = owner.animatedCenterPercent
            val targetValue: Float = 1.0f
            // Анимация длительностью 225 мс без задержки
            val spec = tween<Float>(225, 0, LinearEasing)
            // Set before the call so that a later resume enters the state-1 branch, which only
            // rethrows a failed result and returns Unit.
            label = 1
            if (tc.c(animation, targetValue, spec, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
