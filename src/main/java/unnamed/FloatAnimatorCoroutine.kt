/*
 * Runs a decay fling and returns a float: small start values come back at once, and larger ones
 * drive a DecayAnimation from spec.decaySpec through ComposeUtil.animate. AnimationFrameLambda
 * receives the shared currentValue and targetValue refs plus onFrame, and the value left in
 * currentValue is returned when the animation ends. currentValue and the AnimState are kept in
 * fields so the resumed state 1 can read them back. A CancellationException returns the velocity
 * reached instead.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimation

/**
 * Coroutine that animates float value.
 */
class FloatAnimatorCoroutine(val startValue: Float,
                             val spec: FlingHandler,
                             val onFrame: ScrollScope,
                             completion: CoroutineContinuation?): SuspendLambdaBase(2, completion), TwoArgFunction {
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
            FloatAnimatorCoroutine(startValue, spec, onFrame, completion)

    override fun invoke(value: Any?, completion: Any?): Any? = (create(value as CoroutineScope,
            completion as CoroutineContinuation) as FloatAnimatorCoroutine).invokeSuspend(UnitValue.INSTANCE)

    var stateIndex: Int = 0
    lateinit var result: FloatRef
    lateinit var animatable: AnimState

    override fun invokeSuspend(resumeValue: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentValue: FloatRef
        val state: AnimState
        when (stateIndex) {
            0 -> {
                RuntimeHelpers.throwOnFailure(resumeValue)
                // Values with magnitude up to 1 are returned unchanged: 0.8 gives 0.8, and NaN
                // also returns here because NaN > 1 is false.
                if (!(abs(startValue) > 1f)) {
                    return startValue
                }

                currentValue = FloatRef()
                currentValue.element = startValue
                val targetValue = FloatRef()

                val converter = Converters.floatConverter
                state = AnimState(converter, 0f, AnimationVector1D(startValue), Long.MIN_VALUE, Long.MIN_VALUE, false)
                try {
                    val decaySpec = spec.decaySpec
                    val frameBlock = AnimationFrameLambda(targetValue, onFrame, currentValue, spec, 2)
                    // The fields and stateIndex must be set before animate, because a suspended
                    // animate resumes this method at state 1, where they are read back.
                    this.result = currentValue
                    this.animatable = state
                    stateIndex = 1
                    val animation = DecayAnimation<Float, AnimationVector1D>(decaySpec, converter, state.value, state.velocityVector)
                    val outcome = ComposeUtil.animate(state, animation, Long.MIN_VALUE, frameBlock, this)
                    // Only the suspension marker itself suspends; any other result counts as a
                    // finished animation.
                    if ((if (outcome !== suspended) UnitValue.INSTANCE else outcome) === suspended) {
                        return suspended
                    }
                    return currentValue.element
                } catch (e: CancellationException) { }
            }
            1 -> {
                state = animatable
                currentValue = result
                try {
                    // A failure carried into the resume is rethrown here; a CancellationException
                    // falls through to the velocity fallback below, and any other exception
                    // propagates.
                    RuntimeHelpers.throwOnFailure(resumeValue)
                    return currentValue.element
                } catch (e: CancellationException) { }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // On cancellation the result is the velocity the animation had reached.
        currentValue.element = (state.typeConverter.convertFromVector.invoke(state.velocityVector) as Number).toFloat()
        return currentValue.element
    }
}
