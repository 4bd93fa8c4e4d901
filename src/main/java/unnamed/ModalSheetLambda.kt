/*
 * Packs several composable bodies into one function object: the index given at construction picks
 * the branch, and the untyped captures state, model, callback and host are cast differently in
 * each. Indexes 0 to 6 render an animated-content item, a subcompose lazy layout, a
 * blinking-cursor modifier, a navigation entry with fade and scale, a padded page label, a
 * scrolling screen column and a route-selected graph host. Index 7 and any other index go through
 * the typed invoke to a subscription or selection sheet. Cached values live in rememberedValue
 * slots inside start/end group pairs that must stay balanced on every composition.
 */
package unnamed

import com.fenlero.common.ui.SpacerKt
import com.fenlero.model.data.Lang
import com.fenlero.model.data.Subscription
import com.fenlero.uni.ui.MainActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.drawWithContent
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavigatorState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.OffsetMapping
import android.os.Bundle
import androidx.compose.runtime.State
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * index selects the branch in both invoke methods, and the expected type of each capture changes
 * with it. A capture of the wrong type for its index fails at the cast inside the branch, not when
 * the object is built.
 */
class ModalSheetLambda(
    @JvmField val state: Any?,
    @JvmField val model: Any?,
    @JvmField val callback: Any?,
    @JvmField val host: Any?,
    @JvmField val index: Int
) : Lambda(3), SpeakFunction {

    /**
     * Renders the sheet bodies: index 7 gives the subscription sheet and every other index the
     * selection sheet. Indexes above 7 arrive here through the else branch of the generic invoke.
     */
    fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Marker compared by identity with rememberedValue() to tell an unfilled slot from a
        // stored value. Each cache below rebuilds its value when it sees this marker.
        val empty = ComposeConstants.EMPTY
        when (index) {
            7 -> {
                // Skips the sheet body when nothing it reads has changed
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val subscription: Subscription = (state as SubscriptionUiState).subscription
                val sheetState = model as SheetUiState
                val lang: Lang? = sheetState.lang
                val langLabel: String = sheetState.langLabel
                // Created anew on every composition and not stored in a slot, unlike the dismiss
                // wrapper that follows.
                val activityCallback = ActivityCallback(host as MainActivity?, 1)
                val composerImpl = composer as Composer
                // The dismiss wrapper is rebuilt only when onDismiss differs from the previous
                // composition or the slot is still empty. While the callback stays the same,
                // SubscriptionSheet receives the same wrapper instance.
                composerImpl.startReplaceableGroup(-344333694)
                val onDismiss = callback as (() -> Unit)?
                val dismissChanged = composerImpl.changed(onDismiss)
                var remembered = composerImpl.rememberedValue()
                if (dismissChanged || remembered === empty) {
                    remembered = WrappedCallback(onDismiss, 25)
                    composerImpl.updateRememberedValue(remembered)
                }
                val wrappedDismiss = remembered as (() -> Unit)?
                composerImpl.end(false)
                SubscriptionSheetKt.SubscriptionSheet(
                    subscription, lang, langLabel, activityCallback, wrappedDismiss, composerImpl, 0, 0
                )
                return
            }
            else -> {
                // Same skip test as index 7. changed = 16 masks to 16, so the body is skipped when
                // the composer is skipping. changed = 17 masks to 17 (0x51 keeps bits 0, 4 and 6),
                // so the body runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val unit = Unit.INSTANCE
                val composerImpl = composer as Composer
                // The start effect is cached per viewModel, so a different view model instance
                // gets a new SheetStartEffect.
                composerImpl.startReplaceableGroup(-81136948)
                val viewModel = state as SheetViewModel?
                val viewModelChanged = composerImpl.changed(viewModel)
                var startEffect = composerImpl.rememberedValue()
                if (viewModelChanged || startEffect === empty) {
                    startEffect = SheetStartEffect(viewModel, null)
                    composerImpl.updateRememberedValue(startEffect)
                }
                val startBlock = startEffect as ((Any?, Any?) -> Any?)?
                composerImpl.end(false)
                // The key is the constant Unit, so the key itself never changes between
                // compositions. The block passed is the cached SheetStartEffect.
                Effects.launchEffect(unit, startBlock, composerImpl)
                val sheetState = model as SheetUiState
                val primaryItems = sheetState.primaryItems
                val secondaryItems = sheetState.secondaryItems
                // Both sheet actions are SheetViewModelAction over the same view model, told apart
                // only by 1 or 2. Each has its own group and slot, so each is cached and rebuilt
                // independently when viewModel changes.
                composerImpl.startReplaceableGroup(-81131367)
                val firstChanged = composerImpl.changed(viewModel)
                var firstAction = composerImpl.rememberedValue()
                if (firstChanged || firstAction === empty) {
                    firstAction = SheetViewModelAction(viewModel, 1)
                    composerImpl.updateRememberedValue(firstAction)
                }
                val onFirstAction = firstAction as ((Any?) -> Any?)?
                composerImpl.end(false)
                // Passed through unwrapped, unlike host, which is wrapped and cached below.
                val onCallback = callback as (() -> Unit)?
                composerImpl.startReplaceableGroup(-81127593)
                val secondChanged = composerImpl.changed(viewModel)
                var secondAction = composerImpl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = SheetViewModelAction(viewModel, 2)
                    composerImpl.updateRememberedValue(secondAction)
                }
                val onSecondAction = secondAction as ((Any?) -> Any?)?
                composerImpl.end(false)
                // The host callback is wrapped with WrappedCallback and the integer 26, rebuilt
                // only when onHost changes or the slot is empty.
                composerImpl.startReplaceableGroup(-81126533)
                val onHost = host as (() -> Unit)?
                val hostChanged = composerImpl.changed(onHost)
                var hostAction = composerImpl.rememberedValue()
                if (hostChanged || hostAction === empty) {
                    hostAction = WrappedCallback(onHost, 26)
                    composerImpl.updateRememberedValue(hostAction)
                }
                val wrappedHost = hostAction as (() -> Unit)?
                composerImpl.end(false)
                SelectionSheetKt.SelectionSheet(
                    primaryItems, secondaryItems, onFirstAction, onCallback, onSecondAction, wrappedHost,
                    composerImpl, 72, 0
                )
                return
            }
        }
    }

    /**
     * Entry point for untyped callers: o, o1 and o2 are cast per branch, and o2 always holds the
     * changed flags as a Number. Every branch returns Unit except index 2, which returns a
     * Modifier.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val empty = ComposeConstants.EMPTY
        val unit = Unit.INSTANCE
        // Starts as the bare companion. Branch 2 may replace it with a drawing modifier, and
        // branches 3, 4 and 5 use it as the base of their modifier chains.
        var modifier: Modifier = ModifierCompanion.INSTANCE
        when (index) {
            0 -> {
                val visibilityScope = o as AnimatedVisibilityScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // When bits 0xe of changed are clear, 4 is ORed in if the composer reports
                // visibilityScope changed, and 2 otherwise. The result masked with 0x5b must equal
                // 18 before skipping is considered. Example: changed = 16 with an unchanged scope
                // gives 18 and may skip; changed = 0 gives 2 and always runs.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as Composer).changed(visibilityScope)) 2 else 4) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val rootScope = state as AnimatedContentRootScope
                // Disposal is keyed on visibilityScope, so a new VisibleContentDisposer is
                // installed when a different scope arrives. It is given the callback list, the
                // item in model and the root scope.
                Effects.disposeEffect(
                    visibilityScope,
                    VisibleContentDisposer(callback as MutableList<Any?>?, model, rootScope, 1),
                    composer
                )
                val targetSizeMap = rootScope.targetSizeMap
                // Written on every composition, so the map holds this item's latest target size
                // under the item as key.
                targetSizeMap[model] = (visibilityScope as AnimatedVisibilityScopeImpl).targetSize
                val composerImpl = composer as Composer
                // The item scope has no key, so one AnimatedContentItemScope is kept for as long
                // as this slot exists.
                composerImpl.startReplaceableGroup(-492369756)
                var contentScope = composerImpl.rememberedValue()
                if (contentScope === empty) {
                    contentScope = AnimatedContentItemScope()
                    composerImpl.updateRememberedValue(contentScope)
                }
                composerImpl.end(false)
                (host as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope as AnimatedContentItemScope?, model, composerImpl, 0)
                return unit
            }
            1 -> {
                val stateHolder = o as SaveableStateHolder?
                val composer = o1 as Composer
                (o2 as Number).toInt()
                // This branch has no skip test, so it rebuilds its layout calls on every
                // recomposition.
                val itemProvider = host as State<*>?
                val composerImpl = composer as Composer
                // The content factory is cached without keys. It keeps the stateHolder and
                // itemProvider from the first composition even if later calls pass different ones.
                composerImpl.startReplaceableGroup(-492369756)
                var factory = composerImpl.rememberedValue()
                if (factory === empty) {
                    factory = LazyItemContentFactory(stateHolder, ItemProviderLambda(2, itemProvider))
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.end(false)
                val contentFactory = factory as LazyItemContentFactory?
                composerImpl.startReplaceableGroup(-492369756)
                // Also created once, and tied to that same factory through LazyItemReusePolicy.
                var subcomposeState = composerImpl.rememberedValue()
                if (subcomposeState === empty) {
                    subcomposeState = SubcomposeLayoutState(LazyItemReusePolicy(contentFactory))
                    composerImpl.updateRememberedValue(subcomposeState)
                }
                composerImpl.end(false)
                val layoutState = subcomposeState as SubcomposeLayoutState?
                val prefetchState = state
                // The group is opened and closed whether or not prefetchState is null, so the slot
                // layout is the same with and without prefetching.
                composerImpl.startReplaceableGroup(-1523807258)
                if (prefetchState != null) {
                    LazyLayoutItems.prefetcher(prefetchState, contentFactory, layoutState, composerImpl, 576)
                }
                composerImpl.end(false)
                val layoutModifier = model as Modifier?
                val measurePolicy = callback as ((Any?, Any?) -> Any?)?
                composerImpl.startReplaceableGroup(511388516)
                // The non-short-circuiting or makes both changed() calls on every composition. The
                // measure lambda is rebuilt when either contentFactory or measurePolicy changes.
                val policyChanged = composerImpl.changed(contentFactory) or composerImpl.changed(measurePolicy)
                var measureLambda = composerImpl.rememberedValue()
                if (policyChanged || measureLambda === empty) {
                    measureLambda = LazyMeasureLambda(contentFactory, 5, measurePolicy)
                    composerImpl.updateRememberedValue(measureLambda)
                }
                composerImpl.end(false)
                // Combines the cached layout state, the caller's modifier and the measure lambda
                // into the subcomposed layout.
                ModalSheetHelpers.subcomposeLayout(layoutState, layoutModifier, measureLambda as ((Any?, Any?) -> Any?)?, composerImpl, 8, 0)
                return unit
            }
            2 -> {
                // The result is the cursor-drawing modifier appended to fieldModifier when the
                // field is focused, the selection is collapsed and the brush can draw. In all
                // other cases it is the bare Modifier companion, without fieldModifier.
                val fieldModifier = o as Modifier?
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val composerImpl = composer as Composer
                // No skip test here. The inner group closes right after the alpha slot, and the
                // outer one closes just before returning.
                composerImpl.startReplaceableGroup(1634330012)
                composerImpl.startReplaceableGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                if (remembered === empty) {
                    // Cursor alpha starts at 1.0 in a keyless slot, so the same Animatable
                    // survives recompositions. The blink effect and CursorDrawLambda both use that
                    // instance.
                    remembered = ModalSheetHelpers.animatable(1.0f)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val cursorAlpha = remembered as Animatable<Float, AnimationVector1D>?
                val brush = state as Brush?
                // A solid brush with an unspecified color draws no cursor
                val brushSpecified = !(brush is SolidColor && brush.color == ColorValues.UNSPECIFIED)
                val fieldState = model as CursorFieldState
                if (fieldState.hasFocus()) {
                    val textValue = callback as TextFieldValue
                    // A selection whose start and end differ, or a brush that cannot draw, leaves
                    // modifier unchanged.
                    if (TextSelectionRange.isCollapsed(textValue.selection) && brushSpecified) {
                        val selection = TextSelectionRange(textValue.selection)
                        val blinkEffect = CursorBlinkEffect(cursorAlpha, null)
                        // The effect is keyed on both the text and the selection, so a change in
                        // either one produces a new key pair.
                        Effects.launchEffectTwoKeys(textValue.text, selection, blinkEffect, composerImpl)
                        modifier = (fieldModifier ?: Modifier).drawWithContent(
                            CursorDrawLambda(cursorAlpha, host as OffsetMapping?, textValue, fieldState, brush, 1)
                        )
                    }
                }
                composerImpl.end(false)
                return modifier
            }
            3 -> {
                val content = o as ((Any?, Any?) -> Any?)?
                val composer = o1 as Composer
                // Here the missing flags are filled in with changedInstance on the content
                // function rather than changed. The skip test that follows is the same masked
                // comparison with 18.
                var changed = (o2 as Number).toInt()
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as Composer).changedInstance(content)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val entry = state as NavBackStackEntry?
                val isCurrent = entry == model as NavBackStackEntry?
                val duration = if (isCurrent) 150 else 75
                val delay = if (isCurrent && RuntimeHelpers.toEntryList(callback as List<*>?).size != 1) 75 else 0
                val alphaSpec = TweenSpec<Float>(duration, delay, LinearOutSlowInEasing)
                // Only the alpha effect gets this finish callback; the scale effect has none.
                val onFinished = EntryFinishedLambda(entry, 4, host as NavigatorState?)
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1016418159)
                composerImpl.startReplaceableGroup(-492369756)
                var alphaRemembered = composerImpl.rememberedValue()
                if (alphaRemembered === empty) {
                    // Alpha starts at 0 for the current entry and 1 for others, read only when the
                    // slot is first filled. A later change of isCurrent reaches the animation only
                    // through the effect keyed on it.
                    alphaRemembered = ModalSheetHelpers.animatable(if (!isCurrent) 1.0f else 0.0f)
                    composerImpl.updateRememberedValue(alphaRemembered)
                }
                composerImpl.end(false)
                val alphaAnimatable = alphaRemembered as Animatable<Float, AnimationVector1D>
                Effects.launchEffect(
                    isCurrent,
                    AlphaAnimationEffect(alphaAnimatable, isCurrent, alphaSpec, onFinished, null),
                    composerImpl
                )
                val alpha = alphaAnimatable.valueState
                composerImpl.end(false)
                val scaleEasing = FastOutSlowInEasing
                val scaleSpec = TweenSpec<Float>(duration, delay, scaleEasing)
                composerImpl.startReplaceableGroup(2003504988)
                composerImpl.startReplaceableGroup(-492369756)
                var scaleRemembered = composerImpl.rememberedValue()
                if (scaleRemembered === empty) {
                    // Scale starts at 0.8 for the current entry and 1 otherwise. It uses the same
                    // duration and delay as alpha, but FastOutSlowInEasing instead of
                    // LinearOutSlowInEasing.
                    scaleRemembered = ModalSheetHelpers.animatable(if (!isCurrent) 1.0f else 0.8f)
                    composerImpl.updateRememberedValue(scaleRemembered)
                }
                composerImpl.end(false)
                val scaleAnimatable = scaleRemembered as Animatable<Float, AnimationVector1D>
                Effects.launchEffect(
                    isCurrent,
                    ScaleAnimationEffect(scaleAnimatable, isCurrent, scaleSpec, null),
                    composerImpl
                )
                val scale = scaleAnimatable.valueState
                composerImpl.end(false)
                // The same scale value is used on both axes, and alpha comes from the alpha
                // animatable. EntrySemanticsLambda for this entry is attached as semantics on top
                // of the layer.
                val layerModifier = SemanticsModifiers.semantics(
                    graphicsLayer(
                        modifier,
                        (scale.value as Number).toFloat(),
                        (scale.value as Number).toFloat(),
                        (alpha.value as Number).toFloat(),
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 131064
                    ),
                    false,
                    EntrySemanticsLambda(entry, 0)
                )
                // Emits one layout node with a top-start measure policy and the layered modifier,
                // then composes content into it.
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(ComposeConstants.TOP_START, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val constructor = NodeFactory.CONSTRUCTOR
                val materializer = UiFunctions.materializerOf(layerModifier)
                if (composerImpl.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                // On first insertion the node is created from the constructor; on recomposition
                // the existing node is reused. In both cases the measure policy, composition
                // locals and key hash are applied next.
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeFactory.SET_MEASURE_POLICY)
                Updaters.set(composerImpl, localMap, NodeFactory.SET_COMPOSITION_LOCALS)
                val setKeyHash = NodeFactory.SET_COMPOSITE_KEY_HASH
                // The key hash is pushed when the node is new or the stored value differs from the
                // current compoundKeyHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutHelpers.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Only the content's own bits, changed and 0xe, are forwarded. Example: changed =
                // 20 forwards 4.
                LayoutHelpers.invokeContentAndEnd(changed and 0xe, content, composerImpl, false, true, false)
                composerImpl.end(false)
                return unit
            }
            4 -> {
                val padding = o as PaddingValues?
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Same skip test as index 0, filled in from changed(padding).
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(padding)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // padding must not be null; a null value throws NullPointerException here.
                val paddedModifier = modifier.padding(padding!!)
                val title = state as String?
                val subtitle = model as String?
                val labels = callback as Array<Any?>
                val pageState = host as PagerState
                val composerImpl = composer as Composer
                // Opens the same group keys, 733328855 and -1323940314, that index 3 opens one by
                // one.
                val measurePolicy = LayoutHelpers.startBoxGroup(
                    composerImpl, 733328855, ComposeConstants.TOP_START, false, composerImpl, -1323940314
                )
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val constructor = NodeFactory.CONSTRUCTOR
                val materializer = UiFunctions.materializerOf(paddedModifier)
                if (composerImpl.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeFactory.SET_MEASURE_POLICY)
                Updaters.set(composerImpl, localMap, NodeFactory.SET_COMPOSITION_LOCALS)
                val setKeyHash = NodeFactory.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutHelpers.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                // Shows the label at the pager's current index, so labels needs an element for
                // every index the pager can report.
                PageLabelsKt.PageLabel(
                    title, subtitle, composerImpl, labels[(pageState as PagerState).getIndex()]
                )
                // These four closing calls must match, in number and order, the groups and node
                // opened above. Dropping or moving one leaves the composer's group stack
                // unbalanced.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return unit
            }
            5 -> {
                val constraintsScope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(constraintsScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The scroll state is read with the composer before it is cast, and it drives
                // verticalScroll on the full-size column below.
                val scrollState = UiFunctions.rememberScrollState(composer)
                val localDensity = CompositionLocals.LOCAL_DENSITY
                val composerImpl = composer as Composer
                // The maximum height of the constraints is converted to Dp with the density from
                // LOCAL_DENSITY.
                val maxHeight = (composerImpl.consume(localDensity) as Density).toDp(
                    ConstraintsHelpers.maxHeight(constraintsScope.b)
                )
                val spacing = 16f
                // The content gets the available height minus the 16 of the top spacer; example:
                // maxHeight 600 gives contentHeight 584. The 120 spacer after the content is not
                // subtracted, so the column can be taller than maxHeight and its end is reached by
                // scrolling.
                val contentHeight = maxHeight - spacing
                val scrollModifier = verticalScroll(
                    fillMaxSize(modifier),
                    scrollState
                )
                val uiState = state as State<*>
                val viewModel = model as ScreenViewModel?
                val activity = callback as MainActivity?
                val speakCallbacks = host as SpeakCallbacks?
                composerImpl.startReplaceableGroup(-483455358)
                // The column stacks its children from the top, aligned at the start, inside the
                // scrollable modifier.
                val measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.Top, ComposeConstants.START, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val constructor = NodeFactory.CONSTRUCTOR
                val materializer = UiFunctions.materializerOf(scrollModifier)
                if (composerImpl.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updaters.set(composerImpl, measurePolicy, NodeFactory.SET_MEASURE_POLICY)
                Updaters.set(composerImpl, localMap, NodeFactory.SET_COMPOSITION_LOCALS)
                val setKeyHash = NodeFactory.SET_COMPOSITE_KEY_HASH
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutHelpers.materializeAndStartGroup(composerImpl, materializer, composerImpl, 0, 2058660585)
                SpacerKt.VerticleSpace_kHDZbjc(spacing, composerImpl, 6, 0)
                // uiState.value is read and cast to ScreenUiState once per field. The callback
                // objects are built fresh on every composition from the view model, activity and
                // speakCallbacks, told apart by their integer arguments.
                ScreenContentKt.ScreenContent(
                    contentHeight,
                    (uiState.value as ScreenUiState).content,
                    (uiState.value as ScreenUiState).selected,
                    (uiState.value as ScreenUiState).options,
                    ActivityScreenLambda(viewModel, activity, speakCallbacks, 7),
                    ScreenViewModelLambda(viewModel, 1),
                    ScreenViewModelLambda(viewModel, 2),
                    ScreenActionLambda(17, viewModel),
                    SpeakCallbacksLambda(17, speakCallbacks),
                    ScreenActionLambda(18, speakCallbacks),
                    composerImpl,
                    4160,
                    0
                )
                SpacerKt.VerticleSpace_kHDZbjc(120f, composerImpl, 6, 0)
                // Closes the groups and node opened for the column, in the same count and order as
                // index 4.
                composerImpl.end(false)
                composerImpl.end(true)
                composerImpl.end(false)
                composerImpl.end(false)
                return unit
            }
            6 -> {
                val graph = o as String
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Same skip test as index 0, filled in from changed(graph).
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(graph)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // state is compared first, so when state and host hold the same route, this branch
                // wins and the host branch is never reached.
                if (graph == state as String?) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(1643513019)
                    // Only the state route passes model as the graph's arguments; the host route
                    // passes null.
                    val graphArgs = model as Bundle?
                    composerImpl.startReplaceableGroup(-2025191626)
                    val graphState = callback as State<*>?
                    val stateChanged = composerImpl.changed(graphState)
                    var remembered = composerImpl.rememberedValue()
                    if (stateChanged || remembered === empty) {
                        // Callback variant 7 for the state route, rebuilt only when graphState
                        // changes or the slot is empty.
                        remembered = GraphStateLambda(7, graphState)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onStateChange = remembered as ((Any?) -> Any?)?
                    composerImpl.end(false)
                    GraphHostKt.GraphHost(null, graphArgs, null, false, null, null, null, false, onStateChange, composerImpl, 0, 253)
                    composerImpl.end(false)
                } else if (graph == host as String?) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(1643808914)
                    composerImpl.startReplaceableGroup(-2025182763)
                    val graphState = callback as State<*>?
                    val stateChanged = composerImpl.changed(graphState)
                    var remembered = composerImpl.rememberedValue()
                    if (stateChanged || remembered === empty) {
                        // Callback variant 8 for the host route, cached the same way under its own
                        // group key.
                        remembered = GraphStateLambda(8, graphState)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onStateChange = remembered as ((Any?) -> Any?)?
                    composerImpl.end(false)
                    GraphHostKt.GraphHost(null, null, null, false, null, null, null, false, onStateChange, composerImpl, 0, 255)
                    composerImpl.end(false)
                } else {
                    // An unmatched route draws nothing but still opens and closes its own keyed
                    // group, so each of the three outcomes has a distinct group.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(1644064137)
                    composerImpl.end(false)
                }
                return unit
            }
            7 -> {
                // Index 7 delegates to the typed invoke, which renders the subscription sheet.
                invoke(o as ColumnScope, o1 as Composer, (o2 as Number).toInt())
                return unit
            }
            else -> {
                // Every other index also delegates; the typed invoke renders the selection sheet
                // for all of them.
                invoke(o as ColumnScope, o1 as Composer, (o2 as Number).toInt())
                return unit
            }
        }
    }
}
