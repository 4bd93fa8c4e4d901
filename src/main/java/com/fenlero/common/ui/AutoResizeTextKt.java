/*
 * Shows a string at the largest font size from a FontSizeRange that fits, found by shrinking the
 * size over successive layout passes. The composable remembers two snapshot states: the current
 * font size, which starts at the range's max, and a readyToDraw flag, which starts false. Each
 * text layout is reported to ShrinkToFit, which lowers the size by one step while the text
 * overflows and sets readyToDraw once it fits or reaches the min. DrawWhenReady skips drawing the
 * content until that flag is true. The private accessors at the end unbox both states for the
 * composable and its lambdas.
 */
package com.fenlero.common.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.Colors;
import unnamed.ComposerGroups;
import unnamed.IntSizes;
import unnamed.TextComposableKt;
import unnamed.TextUnits;
import unnamed.UnitPacking;
import unnamed.UnitValue;

public final class AutoResizeTextKt {

    /**
     * In changed and changed1, each parameter has a three-bit slot with the caller's change
     * information. Each set bit of defaults marks a parameter: bit 0 is text and bit 14 is style.
     * Bits 2 to 14 swap in the default values below, while bits 0 and 1 only fill in their slots.
     */
    public static final void AutoResizeText_oObr_t0(String text, FontSizeRange fontSizeRange, Modifier modifier,
            long color, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, TextStyle style, Composer composerApi, int changed,
            int changed1, int defaults) {
        // Only text and fontSizeRange are checked for null here; every other reference parameter
        // may be null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(fontSizeRange, "fontSizeRange");
        Composer composer = (Composer) composerApi;
        composer.startRestartGroup(-502205828);
        // Each slot is filled from the composer when the caller left it empty: 4, 32, 256, … if
        // composer.changed reports a new value, and 2, 16, 128, … otherwise. A defaulted
        // parameter's slot gets both bits (6, 48, 384, …) with no comparison.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= (composer.changed(fontSizeRange) ? 32 : 16);
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= (composer.changed(modifier) ? 256 : 128);
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= (composer.changed(color) ? 2048 : 1024);
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= (composer.changed(fontStyle) ? 16384 : 8192);
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= (composer.changed(fontWeight) ? 131072 : 65536);
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= (composer.changed(fontFamily) ? 1048576 : 524288);
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= (composer.changed(letterSpacing) ? 8388608 : 4194304);
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= (composer.changed(textDecoration) ? 67108864 : 33554432);
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= (composer.changed(textAlign) ? 536870912 : 268435456);
        }
        // Ten slots starting at bit 1 already fill 31 bits of dirty, so lineHeight through style
        // use a second mask. It is built the same way from changed1.
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composer.changed(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= (composer.changed(overflow) ? 32 : 16);
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= (composer.changed(softWrap) ? 256 : 128);
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= (composer.changed(maxLines) ? 2048 : 1024);
        }
        // The style slot is filled differently. When style is defaulted, or the composer sees no
        // change, the slot gets the plain 8192 pattern. Only a non-defaulted changed style gets
        // 16384.
        if ((changed1 & 57344) == 0) {
            if ((defaults & 16384) != 0 || !composer.changed(style)) {
                dirty1 |= 8192;
            } else {
                dirty1 |= 16384;
            }
        }
        Modifier modifierValue;
        FontStyle fontStyleValue;
        FontWeight fontWeightValue;
        FontFamily fontFamilyValue;
        TextDecoration textDecorationValue;
        TextAlign textAlignValue;
        TextStyle styleValue;
        // The body is skipped only if every slot in both masks matches the unchanged pattern and
        // the composer allows skipping. In that case the previous Text output stays, and the raw
        // arguments are kept only for the restart lambda.
        if ((dirty & 1533916891) == 306783378 && (46811 & dirty1) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifierValue = modifier;
            fontStyleValue = fontStyle;
            fontWeightValue = fontWeight;
            fontFamilyValue = fontFamily;
            textDecorationValue = textDecoration;
            textAlignValue = textAlign;
            styleValue = style;
        } else {
            composer.startDefaults();
            // Bit 0 of changed is set by the restart lambda below. If the defaults are still
            // valid, the values it captured are used as they are and no defaults are recomputed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 16384) != 0) {
                    // Clears the style slot (-57345 is ~57344), as at the default branch below.
                    dirty1 &= -57345;
                }
                modifierValue = modifier;
                fontStyleValue = fontStyle;
                fontWeightValue = fontWeight;
                fontFamilyValue = fontFamily;
                textDecorationValue = textDecoration;
                textAlignValue = textAlign;
                styleValue = style;
            } else {
                // Fresh defaults: Modifier.Companion, unspecified color, letter spacing and line
                // height, and null for the font and decoration parameters. For the rest: 1 for
                // overflow, softWrap true, no line limit and the style from LocalTextStyle.
                modifierValue = (defaults & 4) != 0 ? Modifier.Companion : modifier;
                color = (defaults & 8) != 0 ? Colors.UNSPECIFIED : color;
                textAlignValue = null;
                fontStyleValue = (defaults & 16) != 0 ? null : fontStyle;
                fontWeightValue = (defaults & 32) != 0 ? null : fontWeight;
                fontFamilyValue = (defaults & 64) != 0 ? null : fontFamily;
                letterSpacing = (defaults & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing;
                textDecorationValue = (defaults & 256) != 0 ? null : textDecoration;
                if ((defaults & 512) == 0) {
                    textAlignValue = textAlign;
                }
                lineHeight = (defaults & 1024) != 0 ? TextUnits.UNSPECIFIED : lineHeight;
                overflow = (defaults & 2048) != 0 ? 1 : overflow;
                softWrap = (defaults & 4096) != 0 ? true : softWrap;
                maxLines = (defaults & 8192) != 0 ? Integer.MAX_VALUE : maxLines;
                if ((defaults & 16384) != 0) {
                    styleValue = (TextStyle) composer.consume(TextKt.getLocalTextStyle());
                    // The style read from the composition local has no known change state, so its
                    // slot is cleared to zero.
                    dirty1 &= -57345;
                } else {
                    styleValue = style;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-1135486567);
            Object fontSizeState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (fontSizeState == empty) {
                // The size is stored as a raw float taken from fontSizeRange's max. A new range
                // does not reset it, because this state is only created when nothing is remembered
                // yet.
                fontSizeState = SnapshotStateKt.mutableStateOf(TextUnits.rawValue(fontSizeRange.getMax_XSAIIZE()), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(fontSizeState);
            }
            // This state is read during composition a few lines below. So each smaller size that
            // ShrinkToFit writes recomposes this function and lays the text out again at that
            // size.
            MutableState fontSizeValue$delegate = (MutableState) fontSizeState;
            Object readyState = ComposerGroups.restartAndRemember(composer, false, -1135484153);
            if (readyState == empty) {
                // readyToDraw starts false. Nothing in this file sets it back to false after it
                // becomes true.
                readyState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(readyState);
            }
            MutableState readyToDraw$delegate = (MutableState) readyState;
            composer.endReplaceableGroup();
            // Current font size packed as an sp text unit
            long fontSize = UnitPacking.pack(AutoResizeText_fontSizeValue(fontSizeValue$delegate), 4294967296L);
            composer.startReplaceableGroup(-1135443001);
            // The draw lambda is remembered once with no key. Because it holds the state object
            // rather than a value, it always sees the latest flag.
            Object drawState = composer.rememberedValue();
            if (drawState == empty) {
                // Draws the text only once a fitting font size has been found
                final class DrawWhenReady extends Lambda implements Function1 {
                    final MutableState $readyToDraw$delegate;

                    @Override
                    public Object invoke(Object value) {
                        invoke((ContentDrawScope) value);
                        return UnitValue.INSTANCE;
                    }

                    public final void invoke(ContentDrawScope $this$drawWithContent) {
                        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                        // The flag is read while drawing. Until it is true, nothing inside this
                        // modifier is drawn, though the text is still measured and laid out.
                        if (AutoResizeTextKt.AutoResizeText_readyToDraw($readyToDraw$delegate)) {
                            ((ContentDrawScope) $this$drawWithContent).drawContent();
                        }
                    }

                    public DrawWhenReady(MutableState readyToDraw) {
                        super(1);
                        $readyToDraw$delegate = readyToDraw;
                    }
                }
                drawState = new DrawWhenReady(readyToDraw$delegate);
                composer.updateRememberedValue(drawState);
            }
            Function1 drawCallback = (Function1) drawState;
            composer.endReplaceableGroup();
            // The caller's modifier is wrapped, so its own effects still apply outside the gated
            // drawing.
            Modifier drawModifier = DrawModifierKt.drawWithContent(modifierValue, drawCallback);
            composer.startReplaceableGroup(-1135467416);
            // True only when the fontSizeRange slot holds the "changed" pattern (32). Then the
            // layout lambda is rebuilt to capture the new range, while the two states keep their
            // current values.
            boolean rangeChanged = (dirty & 112) == 32;
            Object layoutState = composer.rememberedValue();
            if (rangeChanged || layoutState == empty) {
                // Shrinks the font by one step per layout pass while the text overflows
                final class ShrinkToFit extends Lambda implements Function1 {
                    final FontSizeRange $fontSizeRange;
                    final MutableState $readyToDraw$delegate;
                    final MutableState $fontSizeValue$delegate;

                    @Override
                    public Object invoke(Object value) {
                        invoke((TextLayoutResult) value);
                        return UnitValue.INSTANCE;
                    }

                    public final void invoke(TextLayoutResult it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        MultiParagraph paragraphs = it.getMultiParagraph();
                        // Overflow means the text exceeded maxLines, or the height read from the
                        // layout result is smaller than the paragraphs' full height. After
                        // readyToDraw is set, this branch is never taken again, so later layouts
                        // keep the current size.
                        if ((paragraphs.getDidExceedMaxLines() || IntSizes.height(it) < paragraphs.getHeight())
                                && !AutoResizeTextKt.AutoResizeText_readyToDraw($readyToDraw$delegate)) {
                            // Example: max 20, step 3, min 12. While overflowing, the size goes 20
                            // to 17 to 14. At 14 the next value would be 11, which is at or below
                            // 12. So the size is clamped to 12 and readyToDraw is set, and the min
                            // is used even if it still overflows.
                            float nextFontSize = AutoResizeTextKt.AutoResizeText_fontSizeValue($fontSizeValue$delegate)
                                    - TextUnits.rawValue($fontSizeRange.getStep_XSAIIZE());
                            if (nextFontSize <= TextUnits.rawValue($fontSizeRange.getMin_XSAIIZE())) {
                                AutoResizeTextKt.AutoResizeText_setFontSizeValue($fontSizeValue$delegate,
                                        TextUnits.rawValue($fontSizeRange.getMin_XSAIIZE()));
                                AutoResizeTextKt.AutoResizeText_setReadyToDraw($readyToDraw$delegate, true);
                            } else {
                                AutoResizeTextKt.AutoResizeText_setFontSizeValue($fontSizeValue$delegate, nextFontSize);
                            }
                        } else {
                            // Reached when the text fits, or when drawing is already enabled.
                            AutoResizeTextKt.AutoResizeText_setReadyToDraw($readyToDraw$delegate, true);
                        }
                    }

                    public ShrinkToFit(FontSizeRange fontSizeRange, MutableState readyToDraw,
                            MutableState fontSizeValue) {
                        super(1);
                        $fontSizeRange = fontSizeRange;
                        $readyToDraw$delegate = readyToDraw;
                        $fontSizeValue$delegate = fontSizeValue;
                    }
                }
                layoutState = new ShrinkToFit(fontSizeRange, readyToDraw$delegate, fontSizeValue$delegate);
                composer.updateRememberedValue(layoutState);
            }
            Function1 layoutCallback = (Function1) layoutState;
            composer.endReplaceableGroup();
            // The slots are remapped to Text's parameter order. Text and the styling slots keep
            // their positions. Color's slot moves from the fourth position to the third (>> 3).
            // The modifier and fontSize slots stay zero because those values are built here.
            // Style's slot moves up (<< 6).
            TextComposableKt.Text(text, drawModifier, color, fontSize, fontStyleValue, fontWeightValue,
                    fontFamilyValue, letterSpacing, textDecorationValue, textAlignValue, lineHeight, overflow,
                    softWrap, maxLines, 0, layoutCallback, styleValue, composer,
                    dirty & 14 | dirty >> 3 & 896 | dirty & 57344 | dirty & 458752 | dirty & 3670016
                    | dirty & 29360128 | 234881024 & dirty | dirty & 1879048192,
                    dirty1 & 14 | dirty1 & 112 | dirty1 & 896 | dirty1 & 7168 | dirty1 << 6 & 3670016, 16384);
        }
        // The scope is null when nothing in the body was read that could trigger a restart.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class AutoResizeTextRestart extends Lambda implements Function2 {
                final String $text;
                final FontSizeRange $fontSizeRange;
                final Modifier $modifier;
                final long $color;
                final FontStyle $fontStyle;
                final FontWeight $fontWeight;
                final FontFamily $fontFamily;
                final long $letterSpacing;
                final TextDecoration $textDecoration;
                final TextAlign $textAlign;
                final long $lineHeight;
                final int $overflow;
                final boolean $softWrap;
                final int $maxLines;
                final TextStyle $style;
                final int $$changed;
                final int $$changed1;
                final int $$default;

                @Override
                public Object invoke(Object value, Object flags) {
                    invoke((Composer) value, ((Number) flags).intValue());
                    return UnitValue.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int flags) {
                    // Setting bit 0 of the changed flags sends the re-run down the branch that
                    // keeps the captured values instead of recomputing defaults.
                    AutoResizeTextKt.AutoResizeText_oObr_t0($text, $fontSizeRange, $modifier, $color, $fontStyle,
                            $fontWeight, $fontFamily, $letterSpacing, $textDecoration, $textAlign, $lineHeight,
                            $overflow, $softWrap, $maxLines, $style, restartComposer,
                            RecomposeScopeImplKt.updateChangedFlags($$changed | 1), RecomposeScopeImplKt.updateChangedFlags($$changed1), $$default);
                }

                public AutoResizeTextRestart(String text, FontSizeRange fontSizeRange, Modifier modifier,
                        long color, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily,
                        long letterSpacing, TextDecoration textDecoration, TextAlign textAlign,
                        long lineHeight, int overflow, boolean softWrap, int maxLines, TextStyle style,
                        int changed, int changed1, int defaults) {
                    super(2);
                    $text = text;
                    $fontSizeRange = fontSizeRange;
                    $modifier = modifier;
                    $color = color;
                    $fontStyle = fontStyle;
                    $fontWeight = fontWeight;
                    $fontFamily = fontFamily;
                    $letterSpacing = letterSpacing;
                    $textDecoration = textDecoration;
                    $textAlign = textAlign;
                    $lineHeight = lineHeight;
                    $overflow = overflow;
                    $softWrap = softWrap;
                    $maxLines = maxLines;
                    $style = style;
                    $$changed = changed;
                    $$changed1 = changed1;
                    $$default = defaults;
                }
            }
            // Captures the resolved values together with the original changed flags and defaults
            // mask.
            scope.updateScope(new AutoResizeTextRestart(text, fontSizeRange, modifierValue, color, fontStyleValue,
                    fontWeightValue, fontFamilyValue, letterSpacing, textDecorationValue, textAlignValue, lineHeight,
                    overflow, softWrap, maxLines, styleValue, changed, changed1, defaults));
        }
    }

    /**
     * Reads the boxed number from the font size state as a float. The state holds the raw value,
     * not a packed text unit.
     */
    private static final float AutoResizeText_fontSizeValue(MutableState $this$getValue) {
        return ((Number) $this$getValue.getValue()).floatValue();
    }

    private static final void AutoResizeText_setFontSizeValue(MutableState $this$setValue, float value) {
        $this$setValue.setValue(value);
    }

    /**
     * Unboxes the readyToDraw state. DrawWhenReady and ShrinkToFit call this, as well as the
     * composable itself.
     */
    private static final boolean AutoResizeText_readyToDraw(MutableState $this$getValue) {
        return (Boolean) $this$getValue.getValue();
    }

    private static final void AutoResizeText_setReadyToDraw(MutableState $this$setValue, boolean value) {
        $this$setValue.setValue(value);
    }
}
