/*
 * Brings the owner's size to targetSize: it returns early when they already match, passes the
 * target as a Dp to owner.e when animated is false, and otherwise calls owner.a with an
 * interaction derived from the current size.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

internal suspend fun CoroutineScope.animateZoom(
    owner: tc,
    targetSize: Float,
    animated: Boolean,
    zoomSizes: InteractionElevations,
    animationSpec: Interaction
) {
    if (owner.e.value.value == targetSize) return // No animation needed if zoom is already set
    if (!animated) {
        owner.e(Dp(targetSize)) // Directly set the zoom size
    } else {
        val currentSize = owner.e.value.value
        val animationSpec1: Interaction? = when {
            // Checks run pressed, hovered, then focused, so the first equal value wins; a size
            // equal to none of them passes null.
            currentSize == zoomSizes.pressedElevation -> PressInteraction.Press(Offset.Zero)
            currentSize == zoomSizes.hoveredElevation -> HoverInteraction.Enter()
            currentSize == zoomSizes.focusedElevation -> FocusInteraction.Focus()
            else -> null
        }
        owner.a(targetSize, animationSpec1, animationSpec)
    }
}
