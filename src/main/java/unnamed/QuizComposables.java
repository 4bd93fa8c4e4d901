/*
 * Draws the quiz result screen by driving the Compose composer directly: groups, layout nodes and
 * remembered slots. ResultScreen splits the word list by word colour into four remembered lists.
 * It then draws a scrolling column holding ScoreSummary and one WordListSection for each non-empty
 * list, and overlays QuizFooter at the bottom of the same box. ProgressIndicator is a separate
 * circular chart with a centred percentage and label. The quiz callback is held in a remembered
 * updated State, so cached click lambdas read the newest callback without being rebuilt. Each
 * function ends by registering a restart block with its original arguments, so Compose can re-run
 * it alone.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.fenlero.common.R;
import com.fenlero.common.ui.AnimatedCircleKt;
import com.fenlero.common.ui.SpacerKt;
import com.fenlero.common.ui.theme.ColorKt;
import com.fenlero.common.ui.theme.TypeKt;
import com.fenlero.model.data.quiz.QuizCallback;
import com.fenlero.model.data.quiz.ResultState;
import com.fenlero.model.data.quiz.Word;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public abstract class QuizComposables {
    public static final Function2 CLOSE_ICON = QuizShims.getCloseIcon();

    /**
     * Draws a translucent full-width bar holding a rounded main button and, below it, a full-width
     * text button, both driven through the quiz callback. Bit 0 of i2 marks modifier as defaulted
     * and bit 1 marks the callback. i carries the caller's change bits in three-bit slots:
     * modifier under mask 14, callback under mask 112.
     */
    public static final void QuizFooter(Modifier modifier, QuizCallback quizCallback, Composer composer, int i, int i2) {
        int i3;
        boolean changed;
        Object obj;
        Intrinsics.checkNotNullParameter(quizCallback, "quizCallback");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1276007329);
        // A defaulted parameter is marked 6 (static). When the caller left a slot at 0 (unknown),
        // the composer compares the value with the one it stored and records 4 for different or 2
        // for same. Nonzero caller bits are kept as given.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.changed(quizCallback) ? 32 : 16;
        }
        // The body is skipped only when both slots read as same or static. For example, a
        // defaulted modifier (6) plus an unchanged callback (16) gives 22, and 22 & 91 = 18, so it
        // skips. A changed callback (32) gives 38 & 91 = 2, so it redraws.
        if ((i3 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default modifier is filled in only after the skip test, because a skipped pass
            // never builds anything.
            Modifier companion = Modifier.Companion;
            if (i4 != 0) {
                modifier = companion;
            }
            // The State object is created once and has its value replaced on each pass, so code
            // holding it reads the current callback.
            State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(quizCallback, composerImpl, 0);
            composerImpl.startReplaceableGroup(462630426);
            // Empty means this slot has never been written. The boolean state is created false on
            // the first composition and then kept across recompositions.
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj2 = ComposerConstants.Empty;
            if (rememberedValue == obj2) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The same state instance is handed to both the main button's click handler and its
            // content lambda, so the two share it.
            MutableState mutableBoolState = (MutableState) rememberedValue;
            composerImpl.endReplaceableGroup();
            // The bar fills the given modifier's width, and its background is the theme surface
            // colour with the alpha from translucentBarAlpha.
            Modifier backgroundModifier = ComposeShims.background(ComposeShims.fillMaxWidth(modifier), ColorValue.copyWithAlpha(((ColorScheme) composerImpl.consume(LocalColors.Key)).getSurface(), ColorKt.translucentBarAlpha(composerImpl, 0)));
            composerImpl.startReplaceableGroup(-483455358);
            // A column laid out top to bottom with start alignment. The startNode, createNode or
            // useNode, and setter sequence below emits its layout node.
            MeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.Top, ComposerConstants.Start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i5 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeNodeSetters.Constructor;
            Function3 materializerOf = LayoutKt.materializerOf(backgroundModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // A node is created only while inserting, on first composition; later passes reuse the
            // existing node and just update it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy and composition locals are pushed to the node on every pass. The
            // composite key hash is rewritten only when inserting or when the stored value differs
            // from the current hash.
            ComposeSetter.set(composerImpl, columnPolicy, ComposeNodeSetters.SetMeasurePolicy);
            ComposeSetter.set(composerImpl, currentCompositionLocalMap, ComposeNodeSetters.SetDensity);
            Function2 setterBlock = ComposeNodeSetters.SetCompositeKey;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i5)) {
                ComposerUtils.updateCompositeKeyHash(i5, composerImpl, i5, setterBlock);
            }
            ComposerUtils.startContent(0, materializerOf, ComposeShims.nodeUpdater(composerImpl), composerImpl, 2058660585);
            // 16 of vertical space above the main button.
            SpacerKt.VerticleSpace_kHDZbjc(16, composerImpl, 6, 0);
            // The main button is padded 16 on the sides and then clipped to a rounded shape built
            // from 10.
            Modifier paddingEdges = ComposeShims.padding(ComposeShims.FillMaxWidth, 16, 0.0f, 2);
            Shape create = RoundedShape.create(10);
            composerImpl.startReplaceableGroup(-1424678250);
            // The cached click handler is rebuilt only on first composition or when the State
            // object itself changes. Because rememberUpdatedState keeps returning the same
            // instance, the handler is normally built once and still sees new callbacks through
            // the state.
            changed = composerImpl.changed(rememberUpdatedState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == obj2) {
                obj = new ColorProviderLambda(rememberUpdatedState, mutableBoolState);
                composerImpl.updateRememberedValue(obj);
            } else {
                obj = rememberedValue2;
            }
            Function0 onClose = (Function0) obj;
            composerImpl.endReplaceableGroup();
            // The content lambda is wrapped with composableLambda under a fixed key, so its
            // identity is kept across recompositions; it receives the shared boolean state.
            MaterialComposables.Button(onClose, ClipKt.clip(paddingEdges, create), false, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composerImpl, -1731418683, true, new InnerContentLambda(mutableBoolState)), composerImpl, 805306368, 508);
            SpacerKt.VerticleSpace_kHDZbjc(8, composerImpl, 6, 0);
            composerImpl.startReplaceableGroup(-1424651142);
            boolean changed2 = composerImpl.changed(rememberUpdatedState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            // The text button's handler is cached the same way and also reads the callback only
            // through the updated state.
            if (changed2 || rememberedValue3 == obj2) {
                rememberedValue3 = new ClickLambda(9, rememberUpdatedState);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function0 onRepeat = (Function0) rememberedValue3;
            composerImpl.endReplaceableGroup();
            // Full width, inset by the navigation bar, with 8 of extra bottom padding and 16 on
            // each side; its label comes from R.string.repeat.
            MaterialComposables.TextButton(onRepeat, ComposeShims.fillMaxWidth(ComposeShims.padding(ComposeShims.padding(ComposeSupportKt.navigationBarsPadding(companion), 0.0f, 0.0f, 0.0f, 8, 7), 16, 0.0f, 2)), null, null, null, ComposableLambdaKt.composableLambda(composerImpl, -1424640000, true, new InnerContentLambda(R.string.repeat)), composerImpl, 805306368, 508);
            // Closes the column node opened above, together with its groups.
            ComposerUtils.endNode(composerImpl, false, true, false, false);
        }
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the block re-invokes this function with the same arguments and the original
        // masks i and i2.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UpdateBlock(modifier, quizCallback, i, i2, 6));
        }
    }

    /**
     * Draws a circular chart filling the box, with the percentage and a label centred over it.
     * percentage must be text that Float.parseFloat accepts: other text throws
     * NumberFormatException and null throws NullPointerException. The bits of i2 default modifier,
     * percentage ("0") and label ("").
     */
    public static final void ProgressIndicator(Modifier modifier, String percentage, String label, Composer composer, int i, int i2) {
        int i3;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1505000478);
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= composerImpl.changed(percentage) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            i3 |= composerImpl.changed(label) ? 256 : 128;
        }
        // With all three parameters defaulted the mask is 6 | 48 | 384 = 438, and 438 & 731 = 146,
        // so this pass may be skipped.
        if ((i3 & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (i4 != 0) {
                modifier = companion;
            }
            // Defaults are applied only on the drawing path, so the restart block below receives
            // the values this pass actually used.
            if (i5 != 0) {
                percentage = "0";
            }
            if (i6 != 0) {
                label = "";
            }
            int i7 = i3 & 14;
            composerImpl.startReplaceableGroup(733328855);
            // The outer box stacks its children from the top start; the circle is drawn first and
            // the text column is drawn over it.
            MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(ComposerConstants.TopStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i8 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            Function0 composeNodeFactory = ComposeNodeSetters.Constructor;
            Function3 materializerOf = LayoutKt.materializerOf(modifier);
            int i9 = (((((i7 << 3) & 112) << 9) & 7168) | 6);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setterBlock = ComposeNodeSetters.SetMeasurePolicy;
            ComposeSetter.set(composerImpl, boxPolicy, setterBlock);
            Function2 setterBlock2 = ComposeNodeSetters.SetDensity;
            ComposeSetter.set(composerImpl, currentCompositionLocalMap, setterBlock2);
            Function2 setterBlock3 = ComposeNodeSetters.SetCompositeKey;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i8)) {
                ComposerUtils.updateCompositeKeyHash(i8, composerImpl, i8, setterBlock3);
            }
            ComposerUtils.startContent((i9 >> 3) & 112, materializerOf, ComposeShims.nodeUpdater(composerImpl), composerImpl, 2058660585);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Two fractions are passed: a full 1.0 and the percentage over 100. For example,
            // "42.5" gives [1.0, 0.425].
            List listOf = CollectionsKt.listOf(new Float[]{1.0f, Float.parseFloat(percentage) / 100});
            // Three theme colours are passed in a fixed order: background, accent, accent variant.
            // Each is read through LocalColors.
            ColorValue[] colorValueArr = new ColorValue[3];
            CompositionLocal localKey = LocalColors.Key;
            long l = ((ColorScheme) composerImpl.consume(localKey)).getBackground();
            colorValueArr[0] = new ColorValue(l);
            long h = ((ColorScheme) composerImpl.consume(localKey)).getAccent();
            colorValueArr[1] = new ColorValue(h);
            long i10 = ((ColorScheme) composerImpl.consume(localKey)).getAccentVariant();
            colorValueArr[2] = new ColorValue(i10);
            // The circle fills the whole box.
            AnimatedCircleKt.AnimatedCircle_FJfuzF0(listOf, CollectionsKt.listOf(colorValueArr), ComposeSupportKt.fillMaxSize(companion), true, 0.0f, composerImpl, 3456, 16);
            // The text column also fills the box, centred both ways, so the two texts sit in the
            // middle of the circle.
            Modifier align = boxScopeInstance.align(ComposeSupportKt.fillMaxSize(companion), ComposerConstants.Center);
            Alignment.Horizontal alignment = ComposerConstants.CenterHorizontally;
            Arrangement.Vertical arrangement = Arrangements.Center;
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(arrangement, alignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i11 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Function3 materializerOf2 = LayoutKt.materializerOf(align);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, columnPolicy, setterBlock);
            ComposeSetter.set(composerImpl, currentCompositionLocalMap2, setterBlock2);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i11)) {
                ComposerUtils.updateCompositeKeyHash(i11, composerImpl, i11, setterBlock3);
            }
            // Unlike the outer box, this column's content is materialized inline and then opened
            // with a group.
            materializerOf2.invoke(ComposeShims.nodeUpdater(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.startReplaceableGroup(2058660585);
            // The cast truncates toward zero, so "99.9" shows as "99%" and "-0.5" shows as "0%".
            String str = ((int) Float.parseFloat(percentage)) + "%";
            TextStyle FenleroHeading2 = TypeKt.FenleroHeading2(composerImpl, 0);
            TextComposableKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, FenleroHeading2, composerImpl, 0, 0, 65022);
            TextStyle FenleroSubHeading = TypeKt.FenleroSubHeading(composerImpl, 0);
            // (i3 >> 6) & 14 moves the label's change bits from its slot (bits 7 to 9) into Text's
            // first slot. For example, 256 (changed) becomes 4.
            TextComposableKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, FenleroSubHeading, composerImpl, (i3 >> 6) & 14, 0, 65022);
            // The first endNode closes the inner column and the second closes the outer box, in
            // reverse order of opening.
            ComposerUtils.endNode(composerImpl, false, true, false, false);
            ComposerUtils.endNode(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs with the resolved modifier, percentage and label plus the original masks.
            endRestartGroup.updateScope(new ForwardUpdateBlock(modifier, percentage, label, i, i2, 11));
        }
    }

    /**
     * Shows the summary card, then the words grouped by colour, with the footer pinned to the
     * bottom of a full-screen box. i is forwarded to ScoreSummary as its third argument. There is
     * no change-bit test, so every call rebuilds the layout. The four lists are reused while
     * wordList reports unchanged.
     */
    public static final void ResultScreen(ResultState resultState, List wordList, int i, QuizCallback quizCallback, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(resultState, "resultState");
        Intrinsics.checkNotNullParameter(wordList, "wordList");
        Intrinsics.checkNotNullParameter(quizCallback, "quizCallback");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1425957560);
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(quizCallback, composerImpl, 0);
        // The scroll state is remembered, so the scroll position survives recomposition.
        ScrollState scrollState = UiFunctions.rememberScrollState(composerImpl);
        // The four filtered lists are remembered keyed on wordList, so a later wordList passed to
        // the same call site is filtered again.
        boolean wordListChanged = composerImpl.changed(wordList);
        // One group holds all four filter slots, which are read in a fixed order; reordering them
        // would make a later pass read the wrong cached list.
        composerImpl.startReplaceableGroup(-92022755);
        Object rememberedValue = composerImpl.rememberedValue();
        Object obj = ComposerConstants.Empty;
        if (wordListChanged || rememberedValue == obj) {
            ArrayList arrayList = new ArrayList();
            Iterator it = wordList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // Words keep their order from wordList. A word whose colour is none of red,
                // orange, green or light grey lands in no section.
                if (ColorValue.areEqual(((Word) next).getColor_0d7_KjU(), ColorKt.getRed())) {
                    arrayList.add(next);
                }
            }
            rememberedValue = arrayList;
            composerImpl.updateRememberedValue(rememberedValue);
        }
        List list = (List) rememberedValue;
        // Each later list has its own remembered slot and is rebuilt under the same rule: on first
        // composition or when wordList changed.
        Object rememberedKeyValue = ComposerHelper.rememberedKeyValue(composerImpl, false, -92020480);
        if (wordListChanged || rememberedKeyValue == obj) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = wordList.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (ColorValue.areEqual(((Word) next2).getColor_0d7_KjU(), ColorKt.getOrange())) {
                    arrayList2.add(next2);
                }
            }
            rememberedKeyValue = arrayList2;
            composerImpl.updateRememberedValue(rememberedKeyValue);
        }
        List list2 = (List) rememberedKeyValue;
        Object rememberedKeyValue2 = ComposerHelper.rememberedKeyValue(composerImpl, false, -92018113);
        if (wordListChanged || rememberedKeyValue2 == obj) {
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = wordList.iterator();
            while (it3.hasNext()) {
                Object next3 = it3.next();
                if (ColorValue.areEqual(((Word) next3).getColor_0d7_KjU(), ColorKt.getGreen())) {
                    arrayList3.add(next3);
                }
            }
            rememberedKeyValue2 = arrayList3;
            composerImpl.updateRememberedValue(rememberedKeyValue2);
        }
        List list3 = (List) rememberedKeyValue2;
        Object rememberedKeyValue3 = ComposerHelper.rememberedKeyValue(composerImpl, false, -92015869);
        if (wordListChanged || rememberedKeyValue3 == obj) {
            ArrayList arrayList4 = new ArrayList();
            Iterator it4 = wordList.iterator();
            while (it4.hasNext()) {
                Object next4 = it4.next();
                if (ColorValue.areEqual(((Word) next4).getColor_0d7_KjU(), ColorKt.getLightGrey())) {
                    arrayList4.add(next4);
                }
            }
            rememberedKeyValue3 = arrayList4;
            composerImpl.updateRememberedValue(rememberedKeyValue3);
        }
        List list4 = (List) rememberedKeyValue3;
        // Closes the group that holds the four filtered lists.
        composerImpl.endReplaceableGroup();
        Modifier companion = Modifier.Companion;
        // The outer box fills the screen so the footer can be aligned to its bottom edge.
        Modifier fillMaxSize = ComposeSupportKt.fillMaxSize(companion);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(ComposerConstants.TopStart, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i3 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Function3 materializerOf = LayoutKt.materializerOf(fillMaxSize);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNodeSetters.Constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setterBlock = ComposeNodeSetters.SetMeasurePolicy;
        ComposeSetter.set(composerImpl, boxPolicy, setterBlock);
        Function2 setterBlock2 = ComposeNodeSetters.SetDensity;
        ComposeSetter.set(composerImpl, currentCompositionLocalMap, setterBlock2);
        Function2 setterBlock3 = ComposeNodeSetters.SetCompositeKey;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
            ComposerUtils.updateCompositeKeyHash(i3, composerImpl, i3, setterBlock3);
        }
        ComposerUtils.startContent(0, materializerOf, ComposeShims.nodeUpdater(composerImpl), composerImpl, 2058660585);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
        // The column scrolls vertically through the remembered scroll state and paints the theme
        // background behind its content.
        Modifier scrollModifier = ComposeSupportKt.verticalScroll(ComposeShims.background(ComposeSupportKt.fillMaxSize(companion), ((ColorScheme) composerImpl.consume(LocalColors.Key)).getBackground()), scrollState);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.Top, ComposerConstants.Start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i4 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
        Function3 materializerOf2 = LayoutKt.materializerOf(scrollModifier);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNodeSetters.Constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, columnPolicy, setterBlock);
        ComposeSetter.set(composerImpl, currentCompositionLocalMap2, setterBlock2);
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i4)) {
            ComposerUtils.updateCompositeKeyHash(i4, composerImpl, i4, setterBlock3);
        }
        materializerOf2.invoke(ComposeShims.nodeUpdater(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.startReplaceableGroup(2058660585);
        // Passes the high score, score, i and percentage in that order. i2 & 896 forwards only the
        // change bits of i, which occupies the third slot in both functions.
        ScoreSummary(resultState.getHighScore(), resultState.getScore(), i, resultState.getPercentage(), composerImpl, i2 & 896, 0);
        // Each optional section sits in its own group, so a list turning empty or non-empty does
        // not shift the slots of the sections after it.
        composerImpl.startReplaceableGroup(-44894545);
        if (!list.isEmpty()) {
            // Sections receive the callback currently held in the updated state, not the parameter
            // directly.
            WordListSection(R.string.weak_words, list, (QuizCallback) rememberUpdatedState.getValue(), composerImpl, 64);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-44889899);
        if (!list2.isEmpty()) {
            WordListSection(R.string.medium_words, list2, (QuizCallback) rememberUpdatedState.getValue(), composerImpl, 64);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-44885067);
        if (!list3.isEmpty()) {
            WordListSection(R.string.strong_words, list3, (QuizCallback) rememberUpdatedState.getValue(), composerImpl, 64);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(-44880249);
        if (!list4.isEmpty()) {
            WordListSection(R.string.LNew, list4, (QuizCallback) rememberUpdatedState.getValue(), composerImpl, 64);
        }
        composerImpl.endReplaceableGroup();
        // 100 of bottom space, navigation-bar aware, lets the last section scroll above the footer
        // that overlays the bottom of the box.
        SpacerKt.VerticleSpaceWithNav_kHDZbjc(100, composerImpl, 6, 0);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // Emitted after the column inside the same box, so the footer is drawn on top of the
        // scrolling content and aligned bottom centre.
        QuizFooter(boxScopeInstance.align(companion, ComposerConstants.BottomCenter), (QuizCallback) rememberUpdatedState.getValue(), composerImpl, 0, 0);
        composerImpl.endReplaceableGroup();
        // Closes the outer box node; the group ends that follow balance the groups opened before
        // it.
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs with the same result state, word list, i, callback and mask.
            endRestartGroup.updateScope(new ForwardUpdateBlock(resultState, wordList, i, quizCallback, i2, 12));
        }
    }

    /**
     * Draws a rounded surface card whose content comes from a ScoreLambda built from j, str, i and
     * str2; ResultScreen passes the high score, score, i and percentage. Change bits sit in four
     * three-bit slots under masks 14, 112, 896 and 7168. Bits 1 to 3 of i3 default str, i and str2
     * to "", 0 and "". Bit 0 only marks j as static.
     */
    public static final void ScoreSummary(long j, String str, int i, String str2, Composer composer, int i2, int i3) {
        int i4;
        int i5;
        String str3;
        String str4;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-767473344);
        int i7 = i3 & 1;
        if (i7 != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = i2 | (composerImpl.changed(j) ? 4 : 2);
        } else {
            i4 = i2;
        }
        int i8 = i3 & 2;
        if (i8 != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= composerImpl.changed(str) ? 32 : 16;
        }
        int i9 = i3 & 4;
        if (i9 != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= composerImpl.changed(i) ? 256 : 128;
        }
        int i10 = i3 & 8;
        if (i10 != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            i4 |= composerImpl.changed(str2) ? 2048 : 1024;
        }
        // Skipping needs all four slots to read as same. For example, 2 + 16 + 128 + 1024 = 1170,
        // and 1170 & 5851 = 1170.
        if ((i4 & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            // On the skip path str3 keeps the incoming str2, so the restart block still gets a
            // value for it.
            str3 = str2;
        } else {
            // Defaults are substituted here; str and i are overwritten in place, so the restart
            // block receives the defaulted values.
            if (i8 != 0) {
                str = "";
            }
            if (i9 != 0) {
                i = 0;
            }
            if (i10 != 0) {
                i5 = i;
                str4 = "";
            } else {
                i5 = i;
                str4 = str2;
            }
            Shape create = RoundedShape.create(8);
            long m = ((ColorScheme) composerImpl.consume(LocalColors.Key)).getSurface();
            str3 = str4;
            // The card fills the width with 16 of padding, an 8-rounded shape and the surface
            // colour. Its content lambda has a fixed key and captures the resolved values.
            MaterialComposables.Surface(ComposeShims.padding(ComposeShims.FillMaxWidth, 16), create, m, 2, ComposableLambdaKt.composableLambda(composerImpl, 1870263485, true, new ScoreLambda(j, str3, str, i5)), composerImpl, 1769478, 24);
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores the resolved arguments with the original masks, so a restart repeats this
            // same call.
            endRestartGroup.updateScope(new ScoreSummaryUpdate(j, str, i, str3, i2, i3));
        }
    }

    /**
     * Draws a header from string resource i followed by a rounded card listing the given words,
     * both inside a column. There is no change-bit test, so it redraws each time its caller does.
     * The card's content lambda receives the list and the callback's updated state, so clicks
     * reach the newest callback.
     */
    public static final void WordListSection(int i, List wordList, QuizCallback quizCallback, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter(wordList, "wordList");
        Intrinsics.checkNotNullParameter(quizCallback, "quizCallback");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1919469140);
        // The updated state lets the cached card content call the current callback without being
        // recreated.
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(quizCallback, composerImpl, 0);
        composerImpl.startReplaceableGroup(-483455358);
        Modifier companion = Modifier.Companion;
        MeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.Top, ComposerConstants.Start, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i3 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
        Function3 materializerOf = LayoutKt.materializerOf(companion);
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeNodeSetters.Constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, columnPolicy, ComposeNodeSetters.SetMeasurePolicy);
        ComposeSetter.set(composerImpl, currentCompositionLocalMap, ComposeNodeSetters.SetDensity);
        Function2 setterBlock = ComposeNodeSetters.SetCompositeKey;
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), i3)) {
            ComposerUtils.updateCompositeKeyHash(i3, composerImpl, i3, setterBlock);
        }
        ComposerUtils.startContent(0, materializerOf, ComposeShims.nodeUpdater(composerImpl), composerImpl, 2058660585);
        // Upper-casing with Locale.ROOT keeps the result independent of the device locale; for
        // example, "i" always becomes "I", never a dotted capital.
        String upperCase = StringResources_androidKt.stringResource(i, composerImpl, 0).toUpperCase(Locale.ROOT);
        Modifier fillMaxWidth = ComposeShims.FillMaxWidth;
        // The header style is built on top of FenleroCaption, and the header text is padded 16 on
        // each side.
        TextStyle create = TextStyleFactory.create(1, 16744447, 0L, 0L, 0L, 0L, null, TypeKt.FenleroCaption(composerImpl, 0), null, null, null);
        TextComposableKt.Text(upperCase, ComposeShims.padding(fillMaxWidth, 16, 0.0f, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composerImpl, 48, 0, 65532);
        Shape create2 = RoundedShape.create(8);
        long m = ((ColorScheme) composerImpl.consume(LocalColors.Key)).getSurface();
        // The card content is keyed, so its lambda identity is kept across recompositions. It
        // receives the word list, the number 24 and the callback state.
        MaterialComposables.Surface(ComposeShims.padding(fillMaxWidth, 8, 8, 0, 8, 0), create2, m, 2, ComposableLambdaKt.composableLambda(composerImpl, -1691316045, true, new WordClickLambda(wordList, 24, rememberUpdatedState)), composerImpl, 1769472, 24);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // The restart block re-invokes the function with the same resource id, list, callback and
        // mask.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UpdateBlock(i, wordList, quizCallback, i2));
        }
    }
}
