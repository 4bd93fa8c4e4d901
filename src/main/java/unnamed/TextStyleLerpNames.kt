@file:Suppress("ClassName", "MemberVisibilityCanBePrivate")

package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset as ComposeOffset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.EmojiSupportMatch as ComposeEmojiSupportMatch
import androidx.compose.ui.text.ParagraphStyle as ComposeParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle as ComposePlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle as ComposePlatformSpanStyle
import androidx.compose.ui.text.SpanStyle as ComposeSpanStyle
import androidx.compose.ui.text.TextStyle as ComposeTextStyle
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight
import androidx.compose.ui.text.style.BaselineShift as ComposeBaselineShift
import androidx.compose.ui.text.style.Hyphens as ComposeHyphens
import androidx.compose.ui.text.style.LineBreak as ComposeLineBreak
import androidx.compose.ui.text.style.TextAlign as ComposeTextAlign
import androidx.compose.ui.text.style.TextDirection as ComposeTextDirection
import androidx.compose.ui.text.style.TextGeometricTransform as ComposeTextGeometricTransform
import androidx.compose.ui.text.style.TextIndent as ComposeTextIndent
import androidx.compose.ui.graphics.Shadow as ComposeShadow

/**
 * The text style as TextStyleTransition reads and builds it: Compose's TextStyle, SpanStyle and
 * ParagraphStyle with their parts as public fields (colours, sizes and offsets packed in longs,
 * int-backed values as ints), and the few helpers it blends them with. TextStyleTransition imports
 * these nested names, so they stand for it alone; TextStyleLayout.provide hands the blended style
 * on as Compose's own TextStyle.
 */
object TextStyleLerpNames {
    /** A style's span part (colour or brush, font, spacing, decoration …) and its paragraph part. */
    class TextStyle(@JvmField val spanStyle: SpanStyle, @JvmField val paragraphStyle: ParagraphStyle) {
        /** Compose's TextStyle with these parts. */
        fun toComposeTextStyle(): ComposeTextStyle =
            ComposeTextStyle.Default.merge(spanStyle.toComposeSpanStyle()).merge(paragraphStyle.toComposeParagraphStyle())

        companion object {
            // This is built once, from Compose's TextStyle.Default, when the companion loads.
            @JvmField
            val DEFAULT: TextStyle = of(ComposeTextStyle.Default)

            /** Compose's TextStyle as parts. */
            @JvmStatic
            fun of(style: ComposeTextStyle): TextStyle = TextStyle(SpanStyle.of(style.toSpanStyle()), ParagraphStyle.of(style.toParagraphStyle()))

            /**
             * TextStyle.copy(color = color): bit 0 of the defaults mask clear means the colour is given. The other
             * arguments are those of copy's other parameters, left at their defaults by the one caller.
             */
            @JvmStatic
            fun copyWith(
                changed: Int, defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, background: Long, fontWeight: Any?,
                style: TextStyle, fontFamily: Any?, textDecoration: Any?, marker: Any?,
            ): TextStyle {
                // With bit 0 set, the same style object comes back. changed, fontSize,
                // letterSpacing, background, fontWeight, fontFamily, textDecoration and marker
                // never affect the result.
                if (defaults and 1 != 0) return style
                val span = style.spanStyle
                // An unspecified colour gives UnspecifiedStyle, which drops any brush the span
                // had.
                val foreground = if (Color(color.toULong()).isSpecified) ColorStyle(color) else UnspecifiedStyle
                // Only the foreground changes. The paragraph part is the same object, shared with
                // the old style.
                return TextStyle(
                    SpanStyle(
                        foreground, span.fontSize, span.fontWeight, span.fontStyle, span.fontSynthesis, span.fontFamily,
                        span.fontFeatureSettings, span.letterSpacing, span.baselineShift, span.textGeometricTransform, span.localeList,
                        span.background, span.textDecoration, span.shadow, span.platformStyle, span.drawStyle,
                    ),
                    style.paragraphStyle,
                )
            }
        }
    }

    /** The span part of a style; sizes are packed TextUnits and colours packed Colors. */
    class SpanStyle(
        @JvmField val textForeground: TextForegroundStyle,
        @JvmField val fontSize: Long,
        @JvmField val fontWeight: FontWeight?,
        /** A FontStyle or null (held as Any: a field of a value class type cannot be a Java field). */
        @JvmField val fontStyle: Any?,
        /** A FontSynthesis or null. */
        @JvmField val fontSynthesis: Any?,
        @JvmField val fontFamily: FontFamily?,
        @JvmField val fontFeatureSettings: String?,
        @JvmField val letterSpacing: Long,
        @JvmField val baselineShift: BaselineShift?,
        @JvmField val textGeometricTransform: TextGeometricTransform?,
        @JvmField val localeList: LocaleList?,
        @JvmField val background: Long,
        @JvmField val textDecoration: TextDecoration?,
        @JvmField val shadow: Shadow?,
        @JvmField val platformStyle: PlatformSpanStyle?,
        @JvmField val drawStyle: DrawStyle?,
    ) {
        fun toComposeSpanStyle(): ComposeSpanStyle {
            val foreground = textForeground
            val weight = fontWeight?.let { ComposeFontWeight(it.weight) }
            val shift = baselineShift?.let { ComposeBaselineShift(it.multiplier) }
            val transform = textGeometricTransform?.let { ComposeTextGeometricTransform(it.scaleX, it.skewX) }
            val composeShadow = shadow?.let { ComposeShadow(Color(it.color.toULong()), offsetOf(it.offset), it.blurRadius) }
            // PlatformSpanStyle holds nothing, so any instance maps to Compose's default.
            val platform = platformStyle?.let { ComposePlatformSpanStyle.Default }
            // fontStyle and fontSynthesis must be a FontStyle and a FontSynthesis or null.
            // Anything else throws ClassCastException here.
            val fontStyle = fontStyle as FontStyle?
            val fontSynthesis = fontSynthesis as FontSynthesis?
            return if (foreground is BrushStyle) {
                // A brush keeps its alpha through Compose's brush constructor.
                ComposeSpanStyle(
                    foreground.brush, foreground.alpha, textUnitOf(fontSize), weight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                    textUnitOf(letterSpacing), shift, transform, localeList, Color(background.toULong()), textDecoration, composeShadow, platform,
                    drawStyle,
                )
            } else {
                // ColorStyle and UnspecifiedStyle both go through the colour constructor.
                // UnspecifiedStyle yields Color.Unspecified.
                ComposeSpanStyle(
                    Color(foreground.color.toULong()), textUnitOf(fontSize), weight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                    textUnitOf(letterSpacing), shift, transform, localeList, Color(background.toULong()), textDecoration, composeShadow, platform,
                    drawStyle,
                )
            }
        }

        companion object {
            @JvmStatic
            fun of(style: ComposeSpanStyle): SpanStyle {
                // A brush wins over the colour. The colour counts only when specified, and
                // otherwise the foreground is UnspecifiedStyle.
                val brush = style.brush
                val foreground = when {
                    brush != null -> BrushStyle(brush, style.alpha)
                    // toLong keeps the ULong's 64 bits as they are, so Color(color.toULong())
                    // reads back the same colour.
                    style.color.isSpecified -> ColorStyle(style.color.value.toLong())
                    else -> UnspecifiedStyle
                }
                return SpanStyle(
                    foreground, packedOf(style.fontSize), style.fontWeight?.let { FontWeight(it.weight) }, style.fontStyle, style.fontSynthesis,
                    style.fontFamily, style.fontFeatureSettings, packedOf(style.letterSpacing), style.baselineShift?.let { BaselineShift(it.multiplier) },
                    style.textGeometricTransform?.let { TextGeometricTransform(it.scaleX, it.skewX) }, style.localeList,
                    style.background.value.toLong(), style.textDecoration,
                    style.shadow?.let { Shadow(it.color.value.toLong(), pack(it.offset.x, it.offset.y), it.blurRadius) },
                    style.platformStyle?.let { PlatformSpanStyle.DEFAULT }, style.drawStyle,
                )
            }
        }
    }

    /** The paragraph part of a style; align, direction, line break and hyphens are their Compose int values. */
    class ParagraphStyle(
        @JvmField val textAlign: Int,
        @JvmField val textDirection: Int,
        @JvmField val lineHeight: Long,
        @JvmField val textIndent: TextIndent?,
        @JvmField val platformStyle: PlatformParagraphStyle?,
        @JvmField val lineHeightStyle: LineHeightStyle?,
        @JvmField val lineBreak: Int,
        @JvmField val hyphens: Int,
        @JvmField val textMotion: TextMotion?,
    ) {
        /**
         * Each int turns back into its Compose value class through a reflective box-impl call on
         * every conversion.
         */
        fun toComposeParagraphStyle(): ComposeParagraphStyle = ComposeParagraphStyle(
            boxed<ComposeTextAlign>(textAlign), boxed<ComposeTextDirection>(textDirection), textUnitOf(lineHeight),
            textIndent?.let { ComposeTextIndent(textUnitOf(it.firstLine), textUnitOf(it.restLine)) },
            platformStyle?.let { ComposePlatformParagraphStyle(boxed<ComposeEmojiSupportMatch>(it.emojiSupportMatch), it.includeFontPadding) },
            lineHeightStyle, boxed<ComposeLineBreak>(lineBreak), boxed<ComposeHyphens>(hyphens), textMotion,
        )

        companion object {
            // Each int-backed value is read through hashCode, which for an Int value class equals
            // its int. toComposeParagraphStyle turns it back.
            @JvmStatic
            fun of(style: ComposeParagraphStyle): ParagraphStyle = ParagraphStyle(
                style.textAlign.hashCode(), style.textDirection.hashCode(), packedOf(style.lineHeight),
                style.textIndent?.let { TextIndent(packedOf(it.firstLine), packedOf(it.restLine)) },
                style.platformStyle?.let { PlatformParagraphStyle(it.emojiSupportMatch.hashCode(), it.includeFontPadding) },
                style.lineHeightStyle, style.lineBreak.hashCode(), style.hyphens.hashCode(), style.textMotion,
            )
        }
    }

    /** How text is painted: a colour, a brush with an alpha, or nothing given. */
    interface TextForegroundStyle {
        /** The packed colour (Color.Unspecified for a brush or none). */
        val color: Long

        val alpha: Float
    }

    /**
     * The alpha is the packed colour's own alpha channel.
     */
    class ColorStyle(override val color: Long) : TextForegroundStyle {
        override val alpha: Float
            get() = Color(color.toULong()).alpha
    }

    class BrushStyle(@JvmField val brush: Brush, override val alpha: Float) : TextForegroundStyle {
        override val color: Long
            get() = Color.Unspecified.value.toLong()
    }

    object UnspecifiedStyle : TextForegroundStyle {
        override val color: Long
            get() = Color.Unspecified.value.toLong()
        /**
         * NaN marks that no alpha is given.
         */
        override val alpha: Float
            get() = Float.NaN
    }

    /**
     * A null brush gives UnspecifiedStyle, and the alpha is then dropped.
     */
    object ForegroundStyles {
        /** A brush at the alpha (TextForegroundStyle.from). */
        @JvmStatic
        fun from(alpha: Float, brush: Brush?): TextForegroundStyle = if (brush == null) UnspecifiedStyle else BrushStyle(brush, alpha)
    }

    class FontWeight(@JvmField val weight: Int) {
        companion object {
            @JvmField
            val NORMAL = FontWeight(400)
        }
    }

    class BaselineShift(@JvmField val multiplier: Float)

    class TextGeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float) {
        companion object {
            /**
             * A scale of 1 with no skew leaves the glyphs unchanged.
             */
            @JvmField
            val NONE = TextGeometricTransform(1f, 0f)
        }
    }

    /** A text shadow: packed colour and offset, and blur radius. */
    class Shadow(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
        /** No shadow: Compose's default (black, at 0, 0, no blur). */
        constructor() : this(0xFF000000L shl 32, 0L, 0f)

        companion object {
            // 0xFF000000 shifted left 32 puts opaque black's ARGB in the high half, with the low
            // half 0.
            @JvmField
            val NONE = Shadow()
        }
    }

    /** The coordinates of a packed offset. */
    object Offset {
        /**
         * ushr and xOf's shr give the same x, because toInt keeps only the low 32 bits.
         */
        @JvmStatic
        fun getX(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

        @JvmStatic
        fun getY(offset: Long): Float = Float.fromBits(offset.toInt())
    }

    class TextIndent(@JvmField val firstLine: Long, @JvmField val restLine: Long) {
        companion object {
            /**
             * withType(1) makes both indents 0 sp: the packed value is 0x100000000.
             */
            @JvmField
            val NONE = TextIndent(0L.withType(1), 0L.withType(1))
        }
    }

    class PlatformSpanStyle {
        companion object {
            @JvmField
            val DEFAULT = PlatformSpanStyle()
        }
    }

    class PlatformParagraphStyle(@JvmField val emojiSupportMatch: Int, @JvmField val includeFontPadding: Boolean) {
        companion object {
            /**
             * The default is emoji support match 0 with no font padding.
             */
            @JvmField
            val DEFAULT = PlatformParagraphStyle(0, false)
        }
    }

    /** Int-backed paragraph values, boxed so a discrete blend can pick one. */
    data class TextAlign(@JvmField val value: Int)

    data class TextDirection(@JvmField val value: Int)

    data class LineBreak(@JvmField val value: Int)

    data class Hyphens(@JvmField val value: Int)

    data class EmojiSupportMatch(@JvmField val value: Int)

    /** The blends of a style's parts (Compose's lerpDiscrete and lerpTextUnitInheritable). */
    object Lerp {
        /** The stability the compiler records for the span blend's class. */
        @JvmField
        val stable = 0

        /** The start value below half way, the end value from half way on. */
        @JvmStatic
        fun discrete(fraction: Float, start: Any?, end: Any?): Any? = if (fraction < 0.5f) start else end

        /** Two packed text units blended when both are given (and of one type), else picked discretely. */
        @JvmStatic
        fun textUnit(start: Long, end: Long, fraction: Float): Long {
            // A packed unit whose type bits are neither 1 nor 2 reads as unspecified.
            val a = textUnitOf(start)
            val b = textUnitOf(end)
            // Two specified units of one type blend linearly: 10 sp to 20 sp at 0.25 gives 12.5
            // sp. Otherwise one end is picked, the start below 0.5 and the end from 0.5 on. So 10
            // sp against 1 em at 0.25 stays 10 sp.
            return if (a.isSpecified && b.isSpecified && a.type == b.type) packedOf(androidx.compose.ui.unit.lerp(a, b, fraction))
            else discrete(fraction, start, end) as Long
        }
    }

    object ParagraphStyleLerp {
        @JvmField
        val stable = 0
    }

    /** A pair of styles to blend: the start (first) and the end (second). */
    class TextStyleProvider(@JvmField val first: TextStyle, @JvmField val second: TextStyle)

    object TextStyleLocals {
        /** Material's body styles, large as the start and small as the end (a text field's label as it floats up). */
        @JvmField
        val localProvider: CompositionLocal<TextStyleProvider> = staticCompositionLocalOf {
            // The static local builds a new Typography only when read with no provider above it.
            val typography = Typography()
            TextStyleProvider(TextStyle.of(typography.bodyLarge), TextStyle.of(typography.bodySmall))
        }
    }

    object TextStyleLayout {
        /**
         * Gives content the packed colour as its content colour and the style merged into the current text style
         * (Material's Decoration). The third argument is not used.
         */
        @JvmStatic
        @Composable
        fun provide(color: Long, style: TextStyle, unused: Any? = null, content: Function2<Composer, Int, Any?>) {
            // The style's specified parts override the current text style. Its unspecified parts
            // keep the current values.
            val merged = LocalTextStyle.current.merge(style.toComposeTextStyle())
            // The colour is provided as given, even when it is unspecified.
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides merged) {
                // Content gets the current composer and changed flags of 0.
                content.invoke(currentComposer, 0)
            }
        }
    }

    /**
     * y is masked so that its sign bit cannot fill the high half. For x = 1f and y = -1f the
     * result is 0x3F800000BF800000, where unmasked it would be 0xFFFFFFFFBF800000.
     */
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    private fun offsetOf(packed: Long) = ComposeOffset(Offset.getX(packed), Offset.getY(packed))

    /** A packed text unit (type in the high half: 1 sp, 2 em; else unspecified) as Compose's. */
    private fun textUnitOf(packed: Long): TextUnit = when (packed and (0xFFL shl 32)) {
        // The mask reads bits 32 to 39 as the type. For 0x141200000 the low bits are 10f, which
        // gives 10 sp.
        1L shl 32 -> Float.fromBits(packed.toInt()).sp
        2L shl 32 -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    /**
     * The inverse of textUnitOf: 10 sp packs to 0x141200000. An unspecified unit packs NaN with
     * type 0, so it reads back as unspecified.
     */
    private fun packedOf(unit: TextUnit): Long = when {
        unit.isSp -> (1L shl 32) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        unit.isEm -> (2L shl 32) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        else -> Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL
    }

    /**
     * The low 32 bits (the value) are kept, and the type replaces the high half.
     */
    private fun Long.withType(type: Int): Long = (type.toLong() shl 32) or (this and 0xFFFFFFFFL)

    /** An int-backed Compose value class from its int. */
    private inline fun <reified T> boxed(value: Int): T =
        T::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as T
}
