@file:JvmName("ProgressBarDefaults")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import com.fenlero.common.ui.theme.Grey
import com.fenlero.common.ui.theme.LightGrey
import com.fenlero.common.ui.theme.Red

// The line ProgressBarDrawer draws under its content: as wide and as coloured as the field's state
// asks (disabled, highlighted for an error, focused or not), in the app's theme colours.

/** Where the focus of the bar's owner comes from. */
interface BrushState : InteractionSource

/** The bar: its width (dp) and colour (packed). */
class ProgressValue(@JvmField val progress: Float, @JvmField val color: Long)

object ProgressBarDimens {
    /** The hairline width: a bar this thin is not drawn. */
    @JvmField
    val DEFAULT_SIZE = 0f
}

/** Modifier's companion, the empty modifier. */
object ModifierCompanion : Modifier by Modifier

/**
 * The bar of the given state: focusedWidth wide while focused, else unfocusedWidth (animated while
 * enabled); light grey when disabled, red when highlighted, the theme's primary when focused, else
 * grey.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun foregroundState(
    enabled: Boolean,
    highlighted: Boolean,
    focusSource: BrushState,
    shape: Shape,
    focusedWidth: Float,
    unfocusedWidth: Float,
): State<ProgressValue> {
    val focused by focusSource.collectIsFocusedAsState()
    val targetWidth = if (focused) focusedWidth else unfocusedWidth
    // Disabled, the bar does not animate and takes unfocusedWidth whatever the focus.
    val width = if (enabled) animateDpAsState(targetWidth.dp, tween(durationMillis = 150)) else rememberUpdatedState(unfocusedWidth.dp)
    // Order matters: disabled beats highlighted, and highlighted beats focused.
    val targetColor = when {
        !enabled -> Color(LightGrey.toULong())
        highlighted -> Color(Red.toULong())
        focused -> MaterialTheme.colorScheme.primary
        else -> Color(Grey.toULong())
    }
    // Colour and width animate over the same 150 ms while enabled.
    val color = if (enabled) animateColorAsState(targetColor, tween(durationMillis = 150)) else rememberUpdatedState(targetColor)
    // The colour is packed into a Long, since Color.value is a ULong.
    return rememberUpdatedState(ProgressValue(width.value.value, color.value.value.toLong()))
}

/** Draws the content, then the bar along its bottom edge, unless the bar is a hairline. */
class DrawLambda(private val width: Float, private val bar: ProgressValue, private val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // The check and the stroke use width, not bar.progress.
        if (width == ProgressBarDimens.DEFAULT_SIZE) return
        // dp to px: a width of 2 at density 3 gives a 6 px stroke.
        val strokeWidth = width * scope.density
        // Half a stroke above the bottom keeps the whole line inside: with a height of 100 and a
        // stroke of 6, y = 97 and the line spans 94 to 100.
        val y = scope.size.height - strokeWidth / 2
        scope.drawLine(Color(bar.color.toULong()), Offset(0f, y), Offset(scope.size.width, y), strokeWidth)
    }
}
