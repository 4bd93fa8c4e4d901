package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

// The text group's names (text field, selection and drawing internals): the pieces their
// files read that no served library holds under a name Java can reach.

/** A text field's indicator colours, packed, by state. */
class FieldColors(
    @JvmField val focusedColor: Long,
    @JvmField val unfocusedColor: Long,
    @JvmField val disabledColor: Long,
    @JvmField val errorColor: Long,
)

/** Where a text field's label stands: focused, or unfocused with or without text. */
enum class FieldFocusState {
    /**
     * The declaration order fixes the ordinals: Focused 0, UnfocusedEmpty 1, UnfocusedNotEmpty 2.
     * Reordering the constants changes them.
     */
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty,
}

/** Ripple colours from the content colour and the theme: their alphas, and the content colour to use. */
interface ColorSchemeProvider {
    fun selectColorScheme(composer: Composer): ThemeColorScheme

    fun getCanvasColor(composer: Composer): Long
}

/** A ripple's alpha when dragged, focused, hovered and pressed. */
class ThemeColorScheme(
    @JvmField val draggedAlpha: Float,
    @JvmField val focusedAlpha: Float,
    @JvmField val hoveredAlpha: Float,
    @JvmField val pressedAlpha: Float,
)

/** Material's ripple alphas: light content on a light theme, dark content on a light theme, a dark theme. */
object ThemeColorSchemes {
    /**
     * Light's alphas are double Dark's, for example 0.16 against 0.08 when dragged.
     */
    @JvmField
    val Light = ThemeColorScheme(draggedAlpha = 0.16f, focusedAlpha = 0.24f, hoveredAlpha = 0.08f, pressedAlpha = 0.24f)

    @JvmField
    val Dark = ThemeColorScheme(draggedAlpha = 0.08f, focusedAlpha = 0.12f, hoveredAlpha = 0.04f, pressedAlpha = 0.12f)

    /**
     * Default differs from Dark only in pressedAlpha, 0.10 against 0.12.
     */
    @JvmField
    val Default = ThemeColorScheme(draggedAlpha = 0.08f, focusedAlpha = 0.12f, hoveredAlpha = 0.04f, pressedAlpha = 0.10f)
}

/** The content colour, packed, that content inside a surface takes (black unless provided). */
object ContentColorLocal {
    /**
     * Composition readers get this black packed value when no provider sets the key above them.
     */
    @JvmField
    val Key = compositionLocalOf { ColorValue(Color.Black.value.toLong()) }
}
