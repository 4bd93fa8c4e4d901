/*
 * Draws one flip card as a Compose box that fills its space and stacks a styled text, a sound
 * button, an optional word list and a label. Each run builds two AnnotatedStrings: a front one
 * from text, and a back one from the sentence and its translation. selected picks which of the two
 * is shown. Each child gets a graphics-layer block built from selected, flipState and a child
 * index. That block is kept in the composer's slots and rebuilt only when selected or the
 * flipState instance changes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import com.fenlero.common.R;
import com.fenlero.common.extension.ComposeExtensionKt;
import com.fenlero.common.ui.SoundItemKt;
import com.fenlero.common.ui.theme.ColorKt;
import com.fenlero.common.ui.theme.TypeKt;
import com.fenlero.model.data.quiz.StringWithTran;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The card's inputs are held as fields, and invoke(composer, changed flags) is the body Compose
 * calls, so the fields are read again on every recomposition that is not skipped.
 */
public final class SentenceCard extends Lambda implements Function2 {
    public final boolean isLoading;
    public final boolean selected;
    public final FlipState flipState;
    public final Function2 onSoundClick;
    public final StringWithTran sentence;
    public final List words;
    public final String text;

    public SentenceCard(boolean isLoading, boolean selected, FlipState flipState, Function2 onSoundClick,
                        StringWithTran sentence, List words, String text) {
        super(2);
        this.isLoading = isLoading;
        this.selected = selected;
        this.flipState = flipState;
        this.onSoundClick = onSoundClick;
        this.sentence = sentence;
        this.words = words;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl skipComposer;
        // This is the standard Compose skip test: when the changed flags show no relevant change
        // and the composer may skip, the whole body is skipped and the previous output is kept.
        if ((((Number) p2).intValue() & 0xb) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = Modifier.Companion;
        Modifier layout = ComposeSupportKt.fillMaxSize(modifier);
        boolean selected = this.selected;
        List words = this.words;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // From here on, the group and node calls must stay paired and in this order. A missing or
        // reordered start or end breaks the composer's slot structure.
        composer2.startReplaceableGroup(733328855);
        Alignment defaultAlignment = UiDefaults.DEFAULT_ALIGNMENT;
        MeasurePolicy policy = BoxMeasure.measurePolicy(defaultAlignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int keyHash = composer2.getCompoundKeyHash();
        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
        Function0 factory = ComposeNodeSetters.constructor;
        Function3 composable = LayoutKt.modifierMaterializerOf(layout);
        // A node may only be emitted through an Applier; with any other applier, composition stops
        // here.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        // On first insertion the node is created from the factory. On recomposition the existing
        // node is reused, so the layout keeps its state.
        if (composer2.getInserting()) {
            composer2.createNode(factory);
        } else {
            composer2.useNode();
        }
        SetterBlock.set(composer2, policy, ComposeNodeSetters.setMeasurePolicy);
        SetterBlock.set(composer2, locals, ComposeNodeSetters.setCompositionLocalMap);
        Function2 setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
        // The key hash is written only when inserting or when it differs from the remembered one,
        // which avoids a needless node update on each recomposition.
        if (composer2.getInserting() || !ComposeHelpers.areEqual(composer2.rememberedValue(), keyHash)) {
            ComposerUtils.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
        }
        // Applies the materialized fillMaxSize modifier to the box node before its children are
        // composed.
        ComposerUtils.invokeMaterialized(0, composable, ComposeShims.nodeUpdater(composer2), composer2, 2058660585);
        BoxScopeInstance column = BoxScopeInstance.INSTANCE;
        composer2.startReplaceableGroup(-2132782488);
        boolean isLoading = this.isLoading;
        StringWithTran sentence = this.sentence;
        String text = this.text;
        AnnotatedString part2;
        AnnotatedString content;
        // In the not-loading branch, both strings use one plain style of 38 sp with 0.25 em
        // spacing and the text weight. The back string is the sentence, followed by a newline and
        // the translation in the translation weight only when the translation is non-empty. For
        // example, an empty translation gives a back string with no newline.
        if (!isLoading) {
            AnnotatedStringBuilder word1 = new AnnotatedStringBuilder();
            long size = MathUtils.sp(0x26);
            long spacing = MathUtils.em(0.25);
            FontWeight textWeight = FontWeights.TEXT_WEIGHT;
            int span = word1.pushStyle(new SpanStyle(0L, size, textWeight, null, null, null, null, spacing, null, null, null, 0L, null, null, 0xFF79));
            // Each pushStyle is closed in a finally block, so the builder's style stack is popped
            // even if an append throws.
            try {
                word1.append(text);
            } finally {
                word1.pop(span);
            }
            part2 = word1.toAnnotatedString();
            AnnotatedStringBuilder word2 = new AnnotatedStringBuilder();
            long size2 = MathUtils.sp(0x26);
            long spacing2 = MathUtils.em(0.25);
            int span2 = word2.pushStyle(new SpanStyle(0L, size2, textWeight, null, null, null, null, spacing2, null, null, null, 0L, null, null, 0xFF79));
            try {
                word2.append(sentence.getText());
            } finally {
                word2.pop(span2);
            }
            if (sentence.getTranText().length() > 0) {
                word2.append("\n");
                long size3 = MathUtils.sp(0x26);
                long spacing3 = MathUtils.em(0.25);
                FontWeight translationWeight = FontWeights.TRANSLATION_WEIGHT;
                int span3 = word2.pushStyle(new SpanStyle(0L, size3, translationWeight, null, null, null, null, spacing3, null, null, null, 0L, null, null, 0xFF79));
                try {
                    word2.append(sentence.getTranText());
                } finally {
                    word2.pop(span3);
                }
            }
            content = word2.toAnnotatedString();
        } else {
            AnnotatedStringBuilder temp = new AnnotatedStringBuilder();
            long size = MathUtils.sp(0x26);
            long spacing = MathUtils.em(0.25);
            FontWeight textWeight = FontWeights.TEXT_WEIGHT;
            int span = temp.pushStyle(new SpanStyle(0L, size, textWeight, null, null, null, null, spacing, null, null, null, 0L, null, null, 0xFF79));
            try {
                temp.append(ComposeExtensionKt.extractBeforeAngleBracket(text));
                // The grey span is pushed inside the outer span and popped first, so pops run in
                // the reverse order of pushes.
                int greySpan = temp.pushStyle(new SpanStyle(ColorKt.getGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFE));
                try {
                    temp.append(ComposeExtensionKt.extractBetweenAngleBracket(text));
                } finally {
                    temp.pop(greySpan);
                }
                temp.append(ComposeExtensionKt.extractAfterAngleBracket(text));
            } finally {
                temp.pop(span);
            }
            part2 = temp.toAnnotatedString();
            // The highlight colour is read from the colour-scheme composition local, so a theme
            // change recomposes this card.
            long accent = ((ColorScheme) composer2.consume(LocalColors.colorScheme)).highlightColor();
            AnnotatedStringBuilder content2 = new AnnotatedStringBuilder();
            long size2 = MathUtils.sp(0x26);
            long spacing2 = MathUtils.em(0.25);
            int span2 = content2.pushStyle(new SpanStyle(0L, size2, textWeight, null, null, null, null, spacing2, null, null, null, 0L, null, null, 0xFF79));
            try {
                content2.append(ComposeExtensionKt.extractBeforeAngleBracket(sentence.getText()));
                int accentSpan = content2.pushStyle(new SpanStyle(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFE));
                try {
                    content2.append(ComposeExtensionKt.extractBetweenAngleBracket(sentence.getText()));
                } finally {
                    content2.pop(accentSpan);
                }
                content2.append(ComposeExtensionKt.extractAfterAngleBracket(sentence.getText()));
                // The translation line is added only when the translation is non-empty, and its
                // between part reuses the same highlight colour.
                if (sentence.getTranText().length() != 0) {
                    content2.append("\n");
                    content2.append(ComposeExtensionKt.extractBeforeAngleBracket(sentence.getTranText()));
                    int span3 = content2.pushStyle(new SpanStyle(accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFE));
                    try {
                        content2.append(ComposeExtensionKt.extractBetweenAngleBracket(sentence.getTranText()));
                    } finally {
                        content2.pop(span3);
                    }
                    content2.append(ComposeExtensionKt.extractAfterAngleBracket(sentence.getTranText()));
                }
            } finally {
                content2.pop(span2);
            }
            content = content2.toAnnotatedString();
        }
        // Closes the group opened around the string building, whichever branch ran.
        composer2.endReplaceableGroup();
        Modifier textModifier = ComposeShims.fillMaxWidth(ComposeShims.padding(modifier, 8));
        composer2.startReplaceableGroup(-2132672772);
        // The bitwise | makes both change checks run every time. Each check records its value in a
        // slot, so skipping one would shift every later slot.
        boolean changedSelected = composer2.changed(selected);
        FlipState flipState = this.flipState;
        boolean invalid = changedSelected | composer2.changedInstance(flipState);
        Object textLayer = composer2.rememberedValue();
        Object empty = UiDefaults.EMPTY;
        // EMPTY marks a slot with nothing remembered yet, so the block is also built on first
        // composition.
        if (invalid || textLayer == empty) {
            // This uses index 0; the sound button, word list and label use 1, 2 and 3, so each
            // child gets its own block from the same selected and flipState.
            textLayer = new FlipTransform(selected, flipState, 0);
            composer2.updateRememberedValue(textLayer);
        }
        Function1 textBlock = (Function1) textLayer;
        composer2.endReplaceableGroup();
        Modifier modifier2 = column.align(GraphicsLayerModifierKt.graphicsLayer(textModifier, textBlock), UiDefaults.TEXT_ALIGNMENT);
        // When unselected the front string is shown, and when selected the back one. For example,
        // with selected true and a translation present, the text shows the sentence, a newline,
        // then the translation.
        AnnotatedString shown = !selected ? part2 : content;
        CompositionLocal colorsKey = LocalColors.colorScheme;
        TextComposableAnchorColor.Text(shown, modifier2, ((ColorScheme) composer2.consume(colorsKey)).textColor(), 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, null, composer2, 0, 0, 261624);
        float padding = 16;
        Modifier paddedSound = ComposeShims.padding(modifier, padding);
        Alignment alternateAlignment = UiDefaults.ALTERNATE_ALIGNMENT;
        // The sound button takes the default alignment when selected and the alternate one
        // otherwise. The word list takes the opposite, so the two swap places when the card flips.
        Modifier soundModifier = column.align(paddedSound, selected ? defaultAlignment : alternateAlignment);
        composer2.startReplaceableGroup(-2132652550);
        boolean invalid2 = composer2.changed(selected) | composer2.changedInstance(flipState);
        Object soundLayer = composer2.rememberedValue();
        if (invalid2 || soundLayer == empty) {
            soundLayer = new FlipTransform(selected, flipState, 1);
            composer2.updateRememberedValue(soundLayer);
        }
        Function1 soundBlock = (Function1) soundLayer;
        composer2.endReplaceableGroup();
        Modifier modifier3 = GraphicsLayerModifierKt.graphicsLayer(soundModifier, soundBlock);
        // 45 is passed as the sound item's size argument.
        float soundSize = 45;
        composer2.startReplaceableGroup(-2132646342);
        boolean changedLoading = composer2.changed(isLoading);
        Function2 onSoundClick = this.onSoundClick;
        // The click block captures isLoading, onSoundClick and sentence, so it is rebuilt when any
        // of them changes and never runs with outdated values.
        boolean invalid3 = changedLoading | composer2.changedInstance(onSoundClick) | composer2.changedInstance(sentence);
        Object click = composer2.rememberedValue();
        if (invalid3 || click == empty) {
            click = new TaskRunnable(isLoading, onSoundClick, sentence, 4);
            composer2.updateRememberedValue(click);
        }
        Function0 block3 = (Function0) click;
        composer2.endReplaceableGroup();
        SoundItemKt.SoundItem2_uFdPcIQ(modifier3, soundSize, block3, composer2, 48, 0);
        // This group is opened whether or not the word list is shown, so the slot layout after it
        // is the same in both states.
        composer2.startReplaceableGroup(-2132638702);
        if (!isLoading) {
            Modifier wordsModifier = column.align(ComposeShims.padding(modifier, padding), selected ? alternateAlignment : defaultAlignment);
            composer2.startReplaceableGroup(-2132631093);
            boolean invalid4 = composer2.changed(selected) | composer2.changedInstance(flipState);
            Object wordsLayer = composer2.rememberedValue();
            if (invalid4 || wordsLayer == empty) {
                wordsLayer = new FlipTransform(selected, flipState, 2);
                composer2.updateRememberedValue(wordsLayer);
            }
            Function1 wordsBlock = (Function1) wordsLayer;
            composer2.endReplaceableGroup();
            // The word list receives the words and selected, and it is composed only when not
            // loading.
            ComposeHelpers.wordList(GraphicsLayerModifierKt.graphicsLayer(wordsModifier, wordsBlock), words, selected, composer2, 64, 0);
        }
        composer2.endReplaceableGroup();
        // The label text comes from a string resource and is laid out full width with its own flip
        // block.
        String flipLabel = StringResources_androidKt.stringResource(R.string.flipL, composer2, 0);
        Modifier labelModifier = ComposeShims.fillMaxWidth(ComposeShims.padding(modifier, 0.0f, padding, 1));
        composer2.startReplaceableGroup(-2132614660);
        boolean invalid5 = composer2.changed(selected) | composer2.changedInstance(flipState);
        Object labelLayer = composer2.rememberedValue();
        if (invalid5 || labelLayer == empty) {
            labelLayer = new FlipTransform(selected, flipState, 3);
            composer2.updateRememberedValue(labelLayer);
        }
        Function1 labelBlock = (Function1) labelLayer;
        composer2.endReplaceableGroup();
        TextComposableKt.Text(flipLabel, column.align(GraphicsLayerModifierKt.graphicsLayer(labelModifier, labelBlock), UiDefaults.LABEL_ALIGNMENT), ((ColorScheme) composer2.consume(colorsKey)).labelColor(), 0L, null, null, null,
                0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, TypeKt.FenleroSubHeading3(composer2, 0), composer2, 0, 0, 65016);
        // Closes the groups and the node still open from the top of the method; it must stay the
        // last composer call here.
        ComposerUtils.endNodeGroups(composer2, false, true, false, false);
        return Unit.INSTANCE;
    }
}
