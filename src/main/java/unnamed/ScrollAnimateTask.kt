/*
 * Suspends while animating the animatable to the target using its default spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

suspend fun ScrollAnimateTask(animator: Animatable<Float, AnimationVector1D>, target: Float) {
    animator.animateTo(target)
}
