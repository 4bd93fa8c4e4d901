package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of the app's own pages, taken from the theme where MainActivity provides them. */
data class AppPalette(
    val background: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val primary: Color,
    val onPrimary: Color,
) {
    companion object {
        fun of(colors: ColorScheme) =
            AppPalette(colors.background, colors.onBackground, colors.onSurfaceVariant, colors.primary, colors.onPrimary)
    }
}

/**
 * Fallback used only where no palette is provided; being static, a changed value recomposes the
 * whole subtree.
 */
val LocalAppColors = staticCompositionLocalOf { AppPalette(Color.White, Color.Black, Color.Gray, Color.Blue, Color.White) }
