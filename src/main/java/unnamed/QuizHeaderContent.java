/*
 * Composable lambda that lays out the quiz top bar as a full-width Box under the status bar. The
 * Box holds a centered task title, a close button at the start, an optional score timer, a score
 * text that fades and slides, and a heading at the end. The captured ScoreState drives three
 * animations: alpha from isVisible, vertical offset from isSlidUp and color from isCorrect or
 * isWrong. The close handler and the slide's finish listener are remembered closures over
 * callBackState. Every group start is matched by an end on each path, including the branch that
 * throws.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.fenlero.common.R;
import com.fenlero.common.ui.ScoreTimerKt;
import com.fenlero.common.ui.theme.ColorKt;
import com.fenlero.common.ui.theme.TypeKt;
import com.fenlero.model.data.quiz.CurrentTask;
import com.fenlero.model.data.quiz.QuizCallback;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizHeaderContent extends Lambda implements Function2 {
    /**
     * State whose value is read as the QuizCallback for the score timer and captured by the close
     * and slide-finish closures.
     */
    public final State $callBackState;
    public final CurrentTask $currentTask;
    public final int $currentPage;
    public final String $headingText;
    public final boolean $isCounterRunningFor2x;
    public final boolean $isCounterRunningFor4x;
    public final int $scoreCounter;
    public final ScoreState $scoreState;

    public QuizHeaderContent(ScoreState scoreState, State mutableBoolState, CurrentTask currentTask, boolean z, boolean z2, int i, int i2, String str) {
        super(2);
        this.$scoreState = scoreState;
        this.$callBackState = mutableBoolState;
        this.$currentTask = currentTask;
        this.$isCounterRunningFor2x = z;
        this.$isCounterRunningFor4x = z2;
        this.$scoreCounter = i;
        this.$currentPage = i2;
        this.$headingText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer parent = (Composer) obj;
        int $composer = ((Number) obj2).intValue();
        // Mask 11 (binary 1011) leaves 2 only when the caller reports no changed input. In that
        // case, if the composer is skipping, the whole body is skipped and the previous output is
        // kept.
        if ((($composer & 11) ^ 2) == 0) {
            ComposerImpl composer$iv = (ComposerImpl) parent;
            if (composer$iv.getSkipping()) {
                composer$iv.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ScoreState scoreState = this.$scoreState;
        // The score fades to 1 when visible and to 0 otherwise, over a 1000 ms tween with no delay
        // and fast-out-slow-in easing.
        float v = scoreState.isVisible ? 1.0f : 0.0f;
        Easing easing = EasingKt.getFastOutSlowInEasing();
        State animatedAlpha$iv = ValueAnimator.animateFloat(v, new TweenSpec(1000, 0, easing), null, parent, 0, 28);
        CompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
        ComposerImpl composerImpl = (ComposerImpl) parent;
        // Density comes from LocalDensity, so the 60 hidden offset is turned into pixels for the
        // current screen; it is negated so the score moves upward.
        float hiddenOffset$iv = -QuizShims.toPx(composerImpl.consume(densityKey), 60);
        // The score slides up out of view while the state asks for it
        float animatedOffset$iv = scoreState.isSlidUp ? hiddenOffset$iv : 0.0f;
        TweenSpec offsetAnimationSpec$iv = new TweenSpec(600, 0, easing);
        composerImpl.startReplaceableGroup(-812191832);
        State callBackState = this.$callBackState;
        // The finish listener is cached in the slot table and rebuilt only on first composition or
        // when callBackState is a different object, so the animation is not handed a fresh lambda
        // on each pass.
        boolean it$iv = composerImpl.changed(callBackState);
        Object it$iv2 = composerImpl.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (it$iv || it$iv2 == empty) {
            it$iv2 = new CallbackReader(6, callBackState);
            composerImpl.updateRememberedValue(it$iv2);
        }
        Function1 finishedListener = (Function1) it$iv2;
        composerImpl.endReplaceableGroup();
        // The slide runs over 600 ms with the same easing and calls the remembered listener when
        // it finishes.
        State animatedOffset$delegate = ValueAnimator.animateFloat(animatedOffset$iv, offsetAnimationSpec$iv, finishedListener, composerImpl, 0, 12);
        composerImpl.startReplaceableGroup(-812177983);
        boolean isWrong = scoreState.isWrong;
        boolean isCorrect = scoreState.isCorrect;
        // isCorrect wins over isWrong: the color is green when correct, red when only wrong, and
        // otherwise the theme's text color from COLOR_SCHEME.
        long scoreColor$iv = isCorrect ? ColorKt.getGreen() : isWrong ? ColorKt.getRed() : ((ColorScheme) composerImpl.consume(LocalColors.COLOR_SCHEME)).getTextColor();
        composerImpl.endReplaceableGroup();
        // The chosen color is animated, and the heading below reads the animated value, so it
        // shifts toward green or red with the result.
        State scoreColor$delegate = ColorAnimator.animateColor(scoreColor$iv, ComposeSetter.tween(100, 0, null, 6), composerImpl, 48, 12);
        Modifier companion = Modifier.Companion;
        Modifier fillElement = ComposeShims.fillMaxWidth(companion);
        composerImpl.startReplaceableGroup(-675090670);
        WindowInsetsHolder insets = WindowInsetsHolder.Companion.current(composerImpl, 0);
        composerImpl.endReplaceableGroup();
        // The Box height comes from the status-bar insets together with a 56 top padding; then 8
        // of horizontal padding and status-bar padding are applied.
        float topBarHeight = 56;
        PaddingValues paddingValues = ComposeShims.paddingValues(0.0f, topBarHeight, 0.0f, 0.0f);
        Modifier paddedModifier = QuizShims.insetsTopHeight(fillElement, insets.getStatusBars(), paddingValues);
        float horizontalPadding = 8;
        Modifier boxModifier = ComposeSupportKt.statusBarsPadding(ComposeShims.padding(paddedModifier, horizontalPadding, 0.0f, 2));
        boolean z = this.$isCounterRunningFor2x;
        boolean z2 = this.$isCounterRunningFor4x;
        int scoreCounter = this.$scoreCounter;
        int currentPage = this.$currentPage;
        String headingText = this.$headingText;
        composerImpl.startReplaceableGroup(733328855);
        // Inline Box whose measure policy places children from TOP_START; the groups opened here
        // are closed by endGroups at the end.
        MeasurePolicy measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(ComposerConstants.TOP_START, false, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ComposeNode.Companion.getClass();
        Function0 function0 = ComposeNodeSetters.CONSTRUCTOR;
        Function3 composeContent$iv = LayoutKt.modifierMaterializerOf(boxModifier);
        // Node building needs an Applier; otherwise invalidApplier reports the error and the throw
        // ends the method.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first insertion a new node is built from CONSTRUCTOR; on later passes the existing
        // node is reused and only updated.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(function0);
        } else {
            composerImpl.useNode();
        }
        ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
        ComposeSetter.set(composerImpl, localMap, ComposeNodeSetters.SET_LOCALS);
        Function2 setterBlock$iv = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
        // The composite key hash is written only when inserting or when the remembered value
        // differs from the current hash, which avoids rewriting an unchanged value.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposerUtils.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setterBlock$iv);
        }
        // Passes the modifier-derived content function and a node updater to materializeContent
        // before the children are emitted.
        ComposerUtils.materializeContent(0, composeContent$iv, ComposeShims.nodeUpdater(composerImpl), composerImpl, 2058660585);
        BoxScopeInstance scope$iv = BoxScopeInstance.INSTANCE;
        String taskLabel;
        // Each task value maps to its label resource inside its own group, and RESULT reuses
        // task_QUIZ. Any value not listed still opens and closes a group before throwing
        // NoWhenBranchMatchedException, so the group stack stays balanced.
        switch (this.$currentTask) {
            case QUIZTASK:
                composerImpl.startReplaceableGroup(205150982);
                taskLabel = StringResources_androidKt.stringResource(R.string.task_QUIZ, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                break;
            case TESTTASK:
                composerImpl.startReplaceableGroup(205153830);
                taskLabel = StringResources_androidKt.stringResource(R.string.task_TEST, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                break;
            case QUIZLISTENING:
                composerImpl.startReplaceableGroup(205156683);
                taskLabel = StringResources_androidKt.stringResource(R.string.task_LISTENING, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                break;
            case QUIZSPEAKING:
                composerImpl.startReplaceableGroup(205159658);
                taskLabel = StringResources_androidKt.stringResource(R.string.task_SPEAKING, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                break;
            case MEMORYTASK:
                composerImpl.startReplaceableGroup(205162538);
                taskLabel = StringResources_androidKt.stringResource(R.string.task_MEMORIZE, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                break;
            case RESULT:
                composerImpl.startReplaceableGroup(205165286);
                taskLabel = StringResources_androidKt.stringResource(R.string.task_QUIZ, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                break;
            default:
                composerImpl.startReplaceableGroup(204640799);
                composerImpl.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        long titleColor = ((ColorScheme) composerImpl.consume(LocalColors.COLOR_SCHEME)).getTextColor();
        TextStyle textStyleFenleroTopBar = TypeKt.FenleroTopBar(composerImpl, 0);
        // The task title is centered in the full-width area and styled with the top-bar text style
        // and the theme text color.
        TextComposableKt.Text(taskLabel, scope$iv.align(fillElement, ComposerConstants.CENTER), titleColor, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, textStyleFenleroTopBar, composerImpl, 0, 0, 65016);
        composerImpl.startReplaceableGroup(205180849);
        // The close handler is cached the same way as the finish listener, keyed on callBackState.
        boolean it$iv3 = composerImpl.changed(callBackState);
        Object it$iv4 = composerImpl.rememberedValue();
        if (it$iv3 || it$iv4 == empty) {
            it$iv4 = new CloseHandler(8, callBackState);
            composerImpl.updateRememberedValue(it$iv4);
        }
        Function0 onClose = (Function0) it$iv4;
        composerImpl.endReplaceableGroup();
        // The close button sits at the start of the Box and carries the test tag quiz_close, which
        // UI tests can use to find it.
        IconButtonComposable.iconButton(onClose, TestTagKt.testTag(scope$iv.align(companion, ComposerConstants.CENTER_START), "quiz_close"), false, null, QuizComposables.CLOSE_ICON, composerImpl, 24576, 12);
        composerImpl.startReplaceableGroup(205198932);
        // The timer is shown only while the 2x or 4x counter runs; the group around it is opened
        // either way, so the group layout matches on every pass.
        if (z || z2) {
            ScoreTimerKt.ScoreTimerBox(scope$iv, z, z2, scoreCounter, currentPage, (QuizCallback) callBackState.getValue(), composerImpl, 6, 0);
        }
        composerImpl.endReplaceableGroup();
        composerImpl.startReplaceableGroup(205213730);
        Alignment contentAlignment$iv = ComposerConstants.CENTER_END;
        if (isCorrect || isWrong) {
            String scoreText = scoreState.scoreText;
            composerImpl.startReplaceableGroup(205220771);
            // The non-short-circuit | makes both changed calls run on every pass, keeping slot use
            // the same. The graphics block is rebuilt when either animation state changes.
            boolean animationChanged = composerImpl.changed(animatedAlpha$iv) | composerImpl.changed(animatedOffset$delegate);
            Object graphicsBlock = composerImpl.rememberedValue();
            if (animationChanged || graphicsBlock == empty) {
                graphicsBlock = new AlphaOffsetFunction(animatedAlpha$iv, 22, animatedOffset$delegate);
                composerImpl.updateRememberedValue(graphicsBlock);
            }
            Function1 function12 = (Function1) graphicsBlock;
            composerImpl.endReplaceableGroup();
            Modifier scoreModifier = scope$iv.align(GraphicsLayerModifierKt.graphicsLayer(companion, function12), contentAlignment$iv);
            // Only reached when correct or wrong, so the score text is green when correct and red
            // otherwise.
            long j2 = isCorrect ? ColorKt.getGreen() : ColorKt.getRed();
            TextStyle textStyleFenleroBold20 = TypeKt.FenleroBold20(composerImpl, 0);
            TextComposableKt.Text(scoreText, scoreModifier, j2, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, textStyleFenleroBold20, composerImpl, 0, 0, 65016);
        }
        composerImpl.endReplaceableGroup();
        // The heading shares CENTER_END with the score text and gets the same 8 horizontal
        // padding.
        Modifier headingModifier = ComposeShims.padding(scope$iv.align(companion, contentAlignment$iv), horizontalPadding, 0.0f, 2);
        long headingColor = QuizShims.colorValue(scoreColor$delegate.getValue());
        TextStyle textStyleFenleroHeading2 = TypeKt.FenleroHeading2(composerImpl, 0);
        TextComposableKt.Text(headingText, headingModifier, headingColor, 0L, null, null, null, 0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null, textStyleFenleroHeading2, composerImpl, 0, 0, 65016);
        // Closes the content group, node and Box groups opened above; it has to run after the last
        // child.
        ComposerUtils.endGroups(composerImpl, false, true, false, false);
        return Unit.INSTANCE;
    }
}
