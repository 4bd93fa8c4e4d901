/*
 * Composes content under a text style blended, at the stored fraction, from the pair of TextStyles
 * held in a composition local. Each span and paragraph field is handled on its own. Numeric fields
 * such as colours, sizes, spacing, shifts and shadows go through lerp helpers. Fonts, decorations,
 * alignment and other non-numeric fields go through Lerp.discrete with both values and the
 * fraction. Missing optional parts are replaced by neutral defaults before blending. The result,
 * passed through copyWith with startTime when animated is true, goes to TextStyleLayout.provide
 * together with durationMillis and content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextMotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import unnamed.TextStyleLerpNames.BaselineShift;
import unnamed.TextStyleLerpNames.BrushStyle;
import unnamed.TextStyleLerpNames.ColorStyle;
import unnamed.TextStyleLerpNames.EmojiSupportMatch;
import unnamed.TextStyleLerpNames.FontWeight;
import unnamed.TextStyleLerpNames.ForegroundStyles;
import unnamed.TextStyleLerpNames.Hyphens;
import unnamed.TextStyleLerpNames.Lerp;
import unnamed.TextStyleLerpNames.LineBreak;
import unnamed.TextStyleLerpNames.Offset;
import unnamed.TextStyleLerpNames.ParagraphStyle;
import unnamed.TextStyleLerpNames.ParagraphStyleLerp;
import unnamed.TextStyleLerpNames.PlatformParagraphStyle;
import unnamed.TextStyleLerpNames.PlatformSpanStyle;
import unnamed.TextStyleLerpNames.Shadow;
import unnamed.TextStyleLerpNames.SpanStyle;
import unnamed.TextStyleLerpNames.TextAlign;
import unnamed.TextStyleLerpNames.TextDirection;
import unnamed.TextStyleLerpNames.TextForegroundStyle;
import unnamed.TextStyleLerpNames.TextGeometricTransform;
import unnamed.TextStyleLerpNames.TextIndent;
import unnamed.TextStyleLerpNames.TextStyle;
import unnamed.TextStyleLerpNames.TextStyleLayout;
import unnamed.TextStyleLerpNames.TextStyleLocals;
import unnamed.TextStyleLerpNames.TextStyleProvider;
import unnamed.TextStyleLerpNames.UnspecifiedStyle;

/**
 * The fields are fixed at construction. Each composition that is not skipped recomputes the
 * blended style from them and the current local.
 */
public final class TextStyleTransition extends Lambda implements Function2 {
    public final float fraction;
    public final long durationMillis;
    public final Function2 content;
    public final boolean animated;
    public final long startTime;

    public TextStyleTransition(float fraction, long durationMillis, Function2 content, boolean animated, long startTime) {
        super(2);
        this.fraction = fraction;
        this.durationMillis = durationMillis;
        this.content = content;
        this.animated = animated;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl skipComposer;
        // This is the standard Compose skip test: when no relevant change is flagged while the
        // composer is skipping, the previous output is reused.
        if ((((Number) p2).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CompositionLocal key = TextStyleLocals.localProvider;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The local is read twice, once for each end of the pair; within one composition both
        // reads return the same provider.
        TextStyle startStyle = ((TextStyleProvider) composerImpl.consume(key)).first;
        TextStyle endStyle = ((TextStyleProvider) composerImpl.consume(key)).second;
        Object obj1 = TextStyle.DEFAULT;
        SpanStyle startSpan = startStyle.spanStyle;
        SpanStyle endSpan = endStyle.spanStyle;
        int i = Lerp.stable;
        TextForegroundStyle startForeground = startSpan.textForeground;
        TextForegroundStyle endForeground = endSpan.textForeground;
        boolean startIsBrush = startForeground instanceof BrushStyle;
        TextForegroundStyle foreground;
        // Foreground has three cases. Two colours blend as packed colours. Two brushes pick one
        // brush and blend the alpha. A brush paired with a colour is handled by picking the whole
        // style through Lerp.discrete.
        if (!startIsBrush && !(endForeground instanceof BrushStyle)) {
            long result = PackedColors.lerp(startForeground.getColor(), endForeground.getColor(), this.fraction);
            // A blended colour equal to UNSPECIFIED maps to the unspecified style instead of a
            // colour style.
            foreground = (result != ColorValue.UNSPECIFIED) ? new ColorStyle(result) : UnspecifiedStyle.INSTANCE;
        } else if (startIsBrush && endForeground instanceof BrushStyle) {
            Brush startBrush = ((BrushStyle) startForeground).brush;
            Brush endBrush = ((BrushStyle) endForeground).brush;
            Brush brush = (Brush) Lerp.discrete(this.fraction, startBrush, endBrush);
            foreground = ForegroundStyles.from(MathUtils.lerp(startForeground.getAlpha(), endForeground.getAlpha(), this.fraction), brush);
        } else {
            foreground = (TextForegroundStyle) Lerp.discrete(this.fraction, startForeground, endForeground);
        }
        // Family, style, synthesis and feature settings each go through Lerp.discrete, one field
        // at a time.
        FontFamily family = (FontFamily) Lerp.discrete(this.fraction, startSpan.fontFamily, endSpan.fontFamily);
        // Font size and letter spacing are text units blended through Lerp.textUnit.
        long fontSize = Lerp.textUnit(startSpan.fontSize, endSpan.fontSize, this.fraction);
        FontWeight startWeight = startSpan.fontWeight;
        // A missing weight counts as NORMAL on either end, so a null weight still blends.
        if (startWeight == null) {
            startWeight = FontWeight.NORMAL;
        }
        FontWeight endWeight = endSpan.fontWeight;
        if (endWeight == null) {
            endWeight = FontWeight.NORMAL;
        }
        // The blended weight is kept within 1 to 1000; for example, a result of 1200 becomes 1000
        // and a result of 0 becomes 1.
        int weightValue = RangeUtils.coerceIn(MathUtils.lerpInt(startWeight.weight, endWeight.weight, this.fraction), 1, 1000);
        FontWeight weight = new FontWeight(weightValue);
        FontStyle fontStyle = (FontStyle) Lerp.discrete(this.fraction, startSpan.fontStyle, endSpan.fontStyle);
        FontSynthesis synthesis = (FontSynthesis) Lerp.discrete(this.fraction, startSpan.fontSynthesis, endSpan.fontSynthesis);
        String features = (String) Lerp.discrete(this.fraction, startSpan.fontFeatureSettings, endSpan.fontFeatureSettings);
        long spacing = Lerp.textUnit(startSpan.letterSpacing, endSpan.letterSpacing, this.fraction);
        BaselineShift startShift = startSpan.baselineShift;
        // A missing baseline shift counts as multiplier 0 on that end.
        float shiftValue1 = startShift != null ? startShift.multiplier : 0.0F;
        BaselineShift endShift = endSpan.baselineShift;
        float shiftValue2 = endShift != null ? endShift.multiplier : 0.0F;
        float shift = MathUtils.lerp(shiftValue1, shiftValue2, this.fraction);
        TextGeometricTransform startTransform = startSpan.textGeometricTransform;
        // Missing geometric transforms become NONE, so scaleX and skewX can be blended field by
        // field.
        TextGeometricTransform actualStart = startTransform != null ? startTransform : TextGeometricTransform.NONE;
        TextGeometricTransform endTransform = endSpan.textGeometricTransform;
        TextGeometricTransform actualEnd = endTransform != null ? endTransform : TextGeometricTransform.NONE;
        float scale = MathUtils.lerp(actualStart.scaleX, actualEnd.scaleX, this.fraction);
        float skew = MathUtils.lerp(actualStart.skewX, actualEnd.skewX, this.fraction);
        TextGeometricTransform transform = new TextGeometricTransform(scale, skew);
        LocaleList locale = (LocaleList) Lerp.discrete(this.fraction, startSpan.localeList, endSpan.localeList);
        // Background blends as a packed colour, like the foreground, but with no unspecified
        // check.
        long background = PackedColors.lerp(startSpan.background, endSpan.background, this.fraction);
        TextDecoration decoration = (TextDecoration) Lerp.discrete(this.fraction, startSpan.textDecoration, endSpan.textDecoration);
        Shadow startShadow = startSpan.shadow;
        // A missing shadow becomes a default Shadow. Colour, both offset coordinates and blur
        // radius are then blended separately, and the offset is repacked from the blended x and y.
        if (startShadow == null) startShadow = new Shadow();
        Shadow endShadow = endSpan.shadow;
        if (endShadow == null) endShadow = new Shadow();
        Object obj2 = Shadow.NONE;
        long shadowColor = PackedColors.lerp(startShadow.color, endShadow.color, this.fraction);
        long startOffset = startShadow.offset;
        float offsetX = MathUtils.lerp(Offset.getX(startOffset), Offset.getX(endShadow.offset), this.fraction);
        long endOffset = endShadow.offset;
        long shadowOffset = ComposeHelpers.packOffset(offsetX, MathUtils.lerp(Offset.getY(startOffset), Offset.getY(endOffset), this.fraction));
        float blurRadius = MathUtils.lerp(startShadow.blurRadius, endShadow.blurRadius, this.fraction);
        Shadow shadow = new Shadow(shadowColor, shadowOffset, blurRadius);
        // The span platform style is null only when both ends lack one. Otherwise the start's
        // style is used, or DEFAULT when only the end has one, so the end's own settings are not
        // carried over.
        PlatformSpanStyle platformSpan = (startSpan.platformStyle == null && endSpan.platformStyle == null)
                ? null
                : (startSpan.platformStyle != null) ? startSpan.platformStyle : PlatformSpanStyle.DEFAULT;
        DrawStyle drawStyle = (DrawStyle) Lerp.discrete(this.fraction, startSpan.drawStyle, endSpan.drawStyle);
        BaselineShift resultShift = new BaselineShift(shift);
        SpanStyle resultSpan = new SpanStyle(
                foreground, fontSize, weight, fontStyle, synthesis, family, features,
                spacing, resultShift, transform, locale, background, decoration,
                shadow, platformSpan, drawStyle);
        int paraStart = ParagraphStyleLerp.stable;
        ParagraphStyle startPara = startStyle.paragraphStyle;
        int startAlign = startPara.textAlign;
        // Alignment, direction, line break, hyphens and emoji match are ints. They are wrapped in
        // their value types for Lerp.discrete, then unwrapped through value.
        TextAlign startAlignVal = new TextAlign(startAlign);
        ParagraphStyle endPara = endStyle.paragraphStyle;
        int endAlign = endPara.textAlign;
        int align = ((TextAlign) Lerp.discrete(this.fraction, startAlignVal, new TextAlign(endAlign))).value;
        int startDir = startPara.textDirection;
        TextDirection startDirVal = new TextDirection(startDir);
        int endDir = endPara.textDirection;
        int dir = ((TextDirection) Lerp.discrete(this.fraction, startDirVal, new TextDirection(endDir))).value;
        // Line height and both indent lines are text units blended through Lerp.textUnit, and a
        // missing indent counts as NONE.
        long lineHeight = Lerp.textUnit(startPara.lineHeight, endPara.lineHeight, this.fraction);
        TextIndent startIndent = startPara.textIndent;
        if (startIndent == null) startIndent = TextIndent.NONE;
        TextIndent endIndent = endPara.textIndent;
        if (endIndent == null) endIndent = TextIndent.NONE;
        Object obj3 = TextIndent.NONE;
        long first = Lerp.textUnit(startIndent.firstLine, endIndent.firstLine, this.fraction);
        long rest = Lerp.textUnit(startIndent.restLine, endIndent.restLine, this.fraction);
        TextIndent indent = new TextIndent(first, rest);
        PlatformParagraphStyle platformPara = startPara.platformStyle;
        PlatformParagraphStyle endPlatform = endPara.platformStyle;
        // The paragraph platform style is null when both ends lack one. Otherwise nulls become
        // DEFAULT, and a new style is built only when includeFontPadding differs. When the flags
        // match, the start's style, or DEFAULT, is kept whatever the end's emoji match is.
        if (platformPara == null && endPlatform == null) {
            platformPara = null;
        } else {
            PlatformParagraphStyle defaultPlatform = PlatformParagraphStyle.DEFAULT;
            if (platformPara == null) {
                platformPara = defaultPlatform;
            }
            if (endPlatform == null) {
                endPlatform = defaultPlatform;
            }
            boolean padding1 = platformPara.includeFontPadding;
            boolean padding2 = endPlatform.includeFontPadding;
            if (padding1 != padding2) {
                int match1 = platformPara.emojiSupportMatch;
                EmojiSupportMatch match1Val = new EmojiSupportMatch(match1);
                int match2 = endPlatform.emojiSupportMatch;
                int match = ((EmojiSupportMatch) Lerp.discrete(this.fraction, match1Val, new EmojiSupportMatch(match2))).value;
                // The padding flag is boxed for Lerp.discrete and unboxed from its result.
                boolean padding = (Boolean) Lerp.discrete(this.fraction, padding1, padding2);
                platformPara = new PlatformParagraphStyle(match, padding);
            }
        }
        LineHeightStyle lineHeightStyle = (LineHeightStyle) Lerp.discrete(this.fraction, startPara.lineHeightStyle, endPara.lineHeightStyle);
        int startBreak = startPara.lineBreak;
        LineBreak sb = new LineBreak(startBreak);
        int endBreak = endPara.lineBreak;
        int breakVal = ((LineBreak) Lerp.discrete(this.fraction, sb, new LineBreak(endBreak))).value;
        int startHyphen = startPara.hyphens;
        Hyphens sh = new Hyphens(startHyphen);
        int endHyphen = endPara.hyphens;
        int hyphVal = ((Hyphens) Lerp.discrete(this.fraction, sh, new Hyphens(endHyphen))).value;
        TextMotion motion = (TextMotion) Lerp.discrete(this.fraction, startPara.textMotion, endPara.textMotion);
        ParagraphStyle resultPara = new ParagraphStyle(
                align, dir, lineHeight, indent, platformPara,
                lineHeightStyle, breakVal, hyphVal, motion);
        // The blended span and paragraph styles form one TextStyle before the optional copy.
        TextStyle resultStyle = new TextStyle(resultSpan, resultPara);
        long start = this.startTime;
        // When animated is false, the blended style is used as it is; otherwise copyWith receives
        // startTime along with it.
        TextStyle finalStyle = this.animated
                ? TextStyle.copyWith(0, 0x00FFFFFE, start, 0L, 0L, 0L, null, resultStyle, null, null, null)
                : resultStyle;
        // The final style, durationMillis and content are handed to provide together with the
        // current composer.
        TextStyleLayout.provide(this.durationMillis, finalStyle, null, this.content, composer, 0x180, 0);
        return Unit.INSTANCE;
    }
}
