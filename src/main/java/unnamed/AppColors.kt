package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours of the app's own controls, taken from the theme. */
data class AppColors(
    val background: Color,
    val text: Color,
    val accent: Color,
    val buttonText: Color,
    val disabledButtonText: Color,
)

@Composable
fun appColors(): AppColors {
    val colors = MaterialTheme.colorScheme
    /**
     * Disabled button text is onSurface at 38% alpha, the Material opacity for disabled content.
     */
    return AppColors(colors.background, colors.onBackground, colors.primary, colors.onPrimary, colors.onSurface.copy(alpha = 0.38f))
}
