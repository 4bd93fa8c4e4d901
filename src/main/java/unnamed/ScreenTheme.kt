/*
 * Bridges the Material 3 theme and text to Java callers that pass colours and text units as packed
 * Longs. ColorScheme and AppTypography are built from a Material colour scheme and typography and
 * provided through static composition locals. Their defaults come from the light scheme and a
 * default Typography, and Typography.colorsOf and typographyOf read them back through a Composer.
 * Packed values turn back into Compose types through colorOf, textUnit, alignOf and overflowOf,
 * where 0 or an unknown code means unspecified or the default. TextComposableAnchorColor.Text and
 * DividerComponents.HorizontalDivider decode their arguments this way before calling Material's
 * Text and HorizontalDivider.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.fenlero.model.data.Lang
import androidx.compose.material3.ColorScheme as MaterialColors
import androidx.compose.material3.Text as MaterialText
import androidx.compose.material3.Typography as MaterialTypography

// The app's colours, type and shared pieces, as the screens read them: colours in their
// packed Long form, since Java cannot take Compose's Color.

/** The app's colours, taken from the theme where MainActivity provides them. */
class ColorScheme(
    val highlightColor: Long,
    val contentColor: Long,
    private val text: Long,
    private val contrast: Long,
    private val icon: Long,
    private val surface: Long,
    private val background: Long,
) : ThemeColors {
    /**
     * Many accessors return the same field under different names: textColor, getTextColor and
     * fieldText all return text; highlight, getPrimary and getAccent return highlightColor;
     * surfaceColor, getSurface, fieldBackground and dividerColor return surface.
     */
    fun backgroundColor() = background
    fun highlight() = highlightColor
    override fun textColor() = text
    fun contrastColor() = contrast
    fun iconColor() = icon
    fun surfaceColor() = surface
    fun getTextColor() = text
    fun highlightColor() = highlightColor
    fun labelColor() = icon
    fun getSurface() = surface
    fun getBackground() = background
    fun getPrimary() = highlightColor
    fun getAccent() = highlightColor
    fun getAccentVariant() = contrast
    fun fieldBackground() = surface
    fun fieldText() = text
    override fun iconTint() = icon
    override fun dividerColor() = surface

    /** A light theme is one whose background is light. */
    fun isLight() = Color(background.toULong()).luminance() > 0.5f

    companion object {
        /**
         * Maps Material roles onto the app's: highlight from primaryContainer, content from
         * onSurface, text from onBackground, icon from onSurfaceVariant and surface from
         * surfaceVariant, while contrast and background both take the scheme's background.
         */
        fun of(colors: MaterialColors) = ColorScheme(
            colors.primaryContainer.packed(), colors.onSurface.packed(), colors.onBackground.packed(),
            colors.background.packed(), colors.onSurfaceVariant.packed(), colors.surfaceVariant.packed(),
            colors.background.packed(),
        )
    }
}

/**
 * Color.value is a ULong, and toLong keeps the same 64 bits, so Color(packed.toULong()) restores
 * the colour exactly, colour space included.
 */
private fun Color.packed() = value.toLong()

/** The theme colours the screens read by this name (ColorScheme holds them). */
interface ThemeColors {
    // ColorScheme answers these three with its text, icon and surface colours.
    fun textColor(): Long
    fun iconTint(): Long
    fun dividerColor(): Long
}

object LocalColors {
    /**
     * The five fields below all hold this one local, so a value provided under any name is read
     * under every other. When nothing is provided, consumers get the light Material scheme mapped
     * through ColorScheme.of.
     */
    @JvmField
    val colorScheme = staticCompositionLocalOf { ColorScheme.of(androidx.compose.material3.lightColorScheme()) }

    @JvmField
    val COLOR_SCHEME = colorScheme

    @JvmField
    val key = colorScheme

    @JvmField
    val Key = colorScheme

    @JvmField
    val COLORS = colorScheme
}

/** A colour in its packed form, boxed as the screens box it; and colours they read. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField
        val defaultBackground = Color.Transparent.packed()

        /**
         * colorOf maps this value back to Color.Unspecified, because the bits round-trip
         * unchanged.
         */
        @JvmField
        val Unspecified = Color.Unspecified.packed()

        @JvmField
        val UNSPECIFIED = Unspecified

        @JvmField
        val TRANSPARENT = Color.Transparent.packed()

        @JvmField
        val BLACK = Color.Black.packed()

        @JvmField
        val imageBorder = Color.LightGray.packed()

        /** The flip card's front and back, the parallax card and what lies behind it. */
        @JvmField
        val frontCardColor = Color.White.packed()

        @JvmField
        val rotatedCardColor = Color(0xFFE3F2FD).packed()

        @JvmField
        val cardColor = Color.White.packed()

        @JvmField
        val backgroundColor = Color(0xFFF5F5F5).packed()

        /** A coupon's messages: redeemed, refused. */
        @JvmField
        val successColor = Color(0xFF2E7D32).packed()

        @JvmField
        val errorColor = Color(0xFFC62828).packed()

        /**
         * Compares packed bits, so two colours match only with the same colour space and the same
         * components.
         */
        @JvmStatic
        fun areEqual(first: Long, second: Long) = first == second

        /**
         * Unpacks the colour, replaces only its alpha, keeping RGB and colour space, then repacks
         * it; for example, alpha 0.5f gives the same colour at half opacity.
         */
        @JvmStatic
        fun copyWithAlpha(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).packed()
    }
}

/** The app's text styles. */
class AppTypography(
    @JvmField val body: TextStyle,
    @JvmField val label: TextStyle,
    @JvmField val emphasis: TextStyle,
    @JvmField val title: TextStyle,
) {
    /**
     * Another name for body; both fields hold the same style.
     */
    @JvmField
    val bodyStyle = body

    companion object {
        /**
         * Maps body to bodyLarge, label to labelLarge, emphasis to titleSmall and title to
         * titleLarge.
         */
        fun of(type: MaterialTypography) = AppTypography(type.bodyLarge, type.labelLarge, type.titleSmall, type.titleLarge)
    }
}

object TypographyLocals {
    /**
     * Without a provider, screens read the styles of a default Material Typography.
     */
    @JvmField
    val LocalTypography = staticCompositionLocalOf { AppTypography.of(MaterialTypography()) }
}

@OptIn(InternalComposeApi::class)
object Typography {
    /**
     * consume returns the nearest provided value at the composer's current position, so it is only
     * meaningful during composition; outside any provider it returns the local's default.
     */
    @JvmStatic
    fun colorsOf(composer: Composer) = composer.consume(LocalColors.colorScheme)

    @JvmStatic
    fun typographyOf(composer: Composer) = composer.consume(TypographyLocals.LocalTypography)

    /** The content for the selected tab, cross-faded when the tab changes. */
    @JvmStatic
    @Composable
    fun TabRow(
        selected: Any?,
        modifier: Modifier = Modifier,
        animationSpec: FiniteAnimationSpec<Float> = tween(),
        label: String = "Crossfade",
        content: @Composable (Any?) -> Unit,
    ) = Crossfade(selected, modifier, animationSpec, label, content)
}

/** A text style over a base one: the alignment (a TextAlign value, 0 for none) and a colour (0 for none). */
object TextStyles {
    @JvmStatic
    fun of(
        textAlign: Int, defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        fontWeight: Any?, base: TextStyle, fontFamily: Any?, align: Any?, extra: Any?,
    ): TextStyle {
        // A TextAlignValues argument wins over the int; with align null, textAlign is used.
        val alignValue = (align as TextAlignValues?)?.align ?: textAlign
        // merge lays these values over base, and an unspecified colour or alignment leaves base's
        // own. For example, textAlign 3 with align null picks index 2 of TextAlign.values(),
        // Center; 0 (index -1) or a number past the list gives Unspecified, as colour 0 does.
        return base.merge(
            TextStyle(
                color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
                textAlign = TextAlign.values().getOrElse(alignValue - 1) { TextAlign.Unspecified },
            )
        )
    }
}

object RoundedShape {
    @JvmField
    val circle: Shape = CircleShape

    @JvmField
    val DEFAULT: Shape = roundedShape(8f)

    /**
     * of and create make the same call; DEFAULT is the radius-8 shape built once when the object
     * loads.
     */
    @JvmStatic
    fun of(radius: Float) = roundedShape(radius)

    @JvmStatic
    fun create(radius: Float) = roundedShape(radius)
}

/** The learning language the screens show. */
data class WordsUiState(@JvmField val language: Lang?) {
    /**
     * Mirrors language under a second name.
     */
    @JvmField
    val lang: Lang? = language
}

object LocalWords {
    /**
     * The default state has no language, so screens outside a provider see lang as null.
     */
    @JvmField
    val uiState = staticCompositionLocalOf { WordsUiState(null) }

    @JvmField
    val callbacks = LocalSpeakCallbacks
}

object IconResources {
    /**
     * The auto-mirrored arrow flips in right-to-left layouts.
     */
    @JvmStatic
    fun trailingIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}

/** A packed text unit: sp or em by its type bits, else unspecified. */
internal fun textUnit(packed: Long): TextUnit = when (packed and (0xFFL shl 32)) {
    // The unit type lives in bits 32 to 39 and the float's bits in the low 32. For example, 16.sp
    // packs as (1 shl 32) or the bits of 16f: the mask yields 1 shl 32, and the low half decodes
    // to 16f. Zero or any other type gives Unspecified.
    1L shl 32 -> Float.fromBits(packed.toInt()).sp
    2L shl 32 -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** A text alignment passed by its TextAlign value (1 left … 3 centre … 6 end), else none. */
internal fun alignOf(value: Any?): TextAlign? = when (value) {
    is TextAlignValues -> value.align
    is TextLayoutCallback -> value.align
    is unnamed.TextAlign -> value.align
    else -> null
}?.let { TextAlign.values().getOrNull(it - 1) }

/**
 * Zero means no colour, so Material falls back to the style or theme colour; any other value is
 * unpacked bit for bit.
 */
internal fun colorOf(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/**
 * Code 2 gives Ellipsis and 3 gives Visible; any other code, the default 1 included, gives Clip.
 */
internal fun overflowOf(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

object TextComposableAnchorColor {
    /**
     * Each packed argument is decoded before Material's Text: colour 0 and units 0 become
     * unspecified, so the style and theme apply. A null style becomes TextStyle.Default, and a
     * null onTextLayout becomes a no-op.
     */
    @JvmStatic
    @Composable
    fun Text(
        text: AnnotatedString, modifier: Modifier = Modifier, color: Long = 0L, fontSize: Long = 0L,
        fontStyle: Any? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
        letterSpacing: Long = 0L, textDecoration: TextDecoration? = null, textAlign: Any? = null,
        lineHeight: Long = 0L, overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1, inlineContent: Any? = null, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = null,
    ) = MaterialText(
        text, modifier, colorOf(color), textUnit(fontSize), null, fontWeight, fontFamily, textUnit(letterSpacing),
        textDecoration, alignOf(textAlign), textUnit(lineHeight), overflowOf(overflow), softWrap, maxLines, minLines,
        emptyMap(), onTextLayout ?: {}, style ?: TextStyle.Default,
    )
}

object DividerComponents {
    @JvmStatic
    @Composable
    fun HorizontalDivider(modifier: Modifier? = null, color: Long = 0L, thickness: Float = 1f, startIndent: Float = 0f) {
        // Colour 0 decodes to Unspecified, so the divider falls back to DividerDefaults.color.
        val given = colorOf(color)
        val shown = if (given.isSpecified) given else DividerDefaults.color
        // The indent is start padding, so with startIndent 16 the line begins 16dp in and ends at
        // the same place; the side it sits on follows the layout direction.
        HorizontalDivider((modifier ?: Modifier).padding(start = startIndent.dp), thickness.dp, shown)
    }
}
