package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction

internal suspend fun CoroutineScope.animateZoom(
    owner: tc,
    targetSize: Float,
    animated: Boolean,
    zoomSizes: oi0,
    animationSpec: Interaction
) {
    // Comparison goes through qp0.a instead of raw float equality on the stored size.
    if (qp0.a(owner.e.value.r, targetSize)) return // No animation needed if zoom is already set
    if (!animated) {
        owner.e(qp0(targetSize)) // Directly set the zoom size
    } else {
        val currentSize = owner.e.value.r
        // The easing depends on which preset size the zoom starts from; other starting sizes pass
        // null.
        val animationSpec1: Interaction? = when {
            qp0.a(currentSize, zoomSizes.b) -> ww2(pj2.b)
            qp0.a(currentSize, zoomSizes.d) -> HoverInteraction.Enter()
            qp0.a(currentSize, zoomSizes.e) -> FocusInteraction.Focus()
            else -> null
        }
        // Both the start-specific spec and the caller's spec are passed; the callee decides
        // precedence.
        owner.a(targetSize, animationSpec1, animationSpec)
    }
}
