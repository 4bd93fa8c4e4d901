/*
 * Animates the value to 1 when enabled or 0 when disabled using the given spec, then calls onDone.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun setEnabledJob(scope: Animatable<Float, AnimationVector1D>, enabled: Boolean, target: AnimationSpec<Float>, onDone: () -> Unit) {
    val targetValue: Float
    if (enabled) {
        targetValue = 1.0f
    } else {
        targetValue = 0.0f
    }
    scope.animateTo(targetValue, target)
    // Runs only after animateTo returns; if the animation is cancelled, animateTo throws and
    // onDone is skipped.
    onDone.invoke()
}
