/*
 * Builds the dashboard header in Compose. DashboardHeader picks a compact or wide layout from
 * sizeClass, remembers a flag that drives an overlay sheet, and passes the route, language state
 * and click actions down. Both layouts emit a column holding an app bar titled by routeTitle,
 * route tabs and RouteText, which feeds the route to animatedContent; the wide layout puts the
 * tabs and that content side by side in a row. Every function packs per-parameter change bits into
 * a dirty mask, skips its body when all inputs report unchanged, and stores a restart block that
 * calls it again with the same arguments.
 */
package unnamed

import com.fenlero.common.R
import com.fenlero.common.ui.AppBarKt
import com.fenlero.uni.ui.MainActivity
import androidx.compose.foundation.layout.wrapContentSize

fun CompactDashboardHeader(
    route: String,
    state: UserLangState,
    onAppBarAction: Action1,
    onTabSelected: Action1,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(400930667)
    // Bit flags recording which parameters changed since the last composition
    var dirty: Int
    // Each parameter owns a three-bit slot (route 0xe, state 0x70, onAppBarAction 0x380,
    // onTabSelected 0x1c00); a slot the caller left at zero is filled by asking the composer,
    // giving changed (4, 32, 256, 2048) or same (2, 16, 128, 1024), while a non-zero slot is taken
    // as given.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(route)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAppBarAction)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onTabSelected)) 2048 else 1024) else dirty
    // 0x16db keeps bit 0 plus the lowest and highest bit of each slot, and 1170 is 2 + 16 + 128 +
    // 1024, so the body is skipped only when every slot holds its same bit and the composer allows
    // skipping; a changed route puts 4 instead of 2, and the test fails.
    if ((dirtyAll and 0x16db) == 1170 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val controller = composer.consume(AppLocals.LocalScreenController) as ScreenController
        composer.startReplaceableGroup(-483455358)
        val modifier = BaseModifier.Default
        val columnPolicy = ColumnLayout.measurePolicy(Arrangements.Top, SharedUi.StartHorizontal, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val factory = UiNodeOps.Constructor
        val materializer = UiFunctions.materializerOf(modifier)
        // The column node can only be emitted into a NodeApplier; with any other applier the
        // helper runs and an exception is thrown before startReusableNode, so no node is left
        // half-open.
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
            ModalSheetHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // A node is created from the factory only on first insertion; on recomposition the
        // existing node is reused and then receives the measure policy and locals below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, columnPolicy, UiNodeOps.SetMeasurePolicy)
        NodeUpdates.set(composer, locals, UiNodeOps.SetLocals)
        val setKeyHash = UiNodeOps.SetKeyHash
        // The key hash is written only when inserting or when the remembered value differs from
        // the current compoundKeyHash.
        if (composer.inserting || composer.nextRemembered() != keyHash) {
            ComposeInline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeInline.materialize(0, materializer, NodeUpdater(composer), composer, 2058660585)
        val columnScope = DefaultColumnScope.Instance
        val title = routeTitle(route, composer)
        // Null when no language is selected, so the app bar gets no drawable.
        val drawable: Int? = state.selectedLang?.drawable
        composer.startReplaceableGroup(-284530607)
        // 256 means the caller's onAppBarAction changed, so the remembered BoundAction is rebuilt
        // around the new action; it is also built when the slot holds Empty on first composition.
        // Called from DashboardHeader the slot is 0x180, which masks to 384 rather than 256, so
        // the cached wrapper is kept.
        val appBarInvalid = (dirtyAll and 0x380) == 256
        var rememberedAppBar = composer.nextRemembered()
        val empty = SharedUi.Empty
        if (appBarInvalid || rememberedAppBar === empty) {
            rememberedAppBar = BoundAction(onAppBarAction, 3)
            composer.updateRememberedValue(rememberedAppBar)
        }
        val appBarClick = rememberedAppBar as () -> Unit
        composer.endGroup(false)
        AppBarKt.DashboardAppBar(title, drawable, appBarClick, ControllerAction(controller, 2), composer, 0, 0)
        // Shifting left by 3 moves route's slot (bits 1 to 3) into the second-parameter slot (bits
        // 4 to 6): a route reported changed as 4 becomes 32, which RouteText reads as currentRoute
        // changed; or 6 makes RouteText's first slot non-zero so it does not query columnScope.
        val routeFlags = (dirtyAll shl 3) and 0x70
        RouteText(columnScope, route, composer, routeFlags or 6)
        val tabs = SharedUi.Default
        composer.startReplaceableGroup(-284521661)
        // Same rule as the app bar wrapper: 2048 means onTabSelected changed, so a new
        // ForwardAction replaces the remembered one.
        val tabInvalid = (dirtyAll and 0x1c00) == 2048
        var rememberedTab = composer.nextRemembered()
        if (tabInvalid || rememberedTab === empty) {
            rememberedTab = ForwardAction(onTabSelected, 14)
            composer.updateRememberedValue(rememberedTab)
        }
        val tabClick = rememberedTab as Action1
        composer.endGroup(false)
        tabs.routeTabs(route, tabClick, null, composer, routeFlags or 0xc00, 1)
        ComposeInline.endGroups(composer, false, true, false, false)
    }
    // When a restart scope is returned, HeaderRestart stores the four arguments and the original
    // changed flags so a recomposition re-enters with them; the last argument 0 separates this
    // call from the wide variant, which passes 1.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = HeaderRestart(route, state, onAppBarAction, onTabSelected, changed, 0)
    }
}

/**
 * Chooses the header from sizeClass: 0 gives CompactDashboardHeader, 1 or 2 give
 * WideDashboardHeader, and any other value emits an empty group with no header; the overlay sheet
 * is rendered after the branch in every case. Slots: currentRoute 0xe, sizeClass 0x70.
 */
fun DashboardHeader(sizeClass: Int, changed: Int, parentComposer: Composer, currentRoute: String) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-1110982760)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(currentRoute)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInt(sizeClass)) 32 else 16)
    }
    // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 + 16, so skipping needs both parameters to
    // report same.
    if ((dirty and 0x5b) == 18 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val activity = composer.consume(PlatformLocals.LocalContext) as MainActivity
        val langState = composer.consume(AppLocals.LocalUserLangState) as UserLangState
        composer.startReplaceableGroup(-335094082)
        var rememberedState = composer.nextRemembered()
        val empty = SharedUi.Empty
        // Created with false only on first composition and reused afterwards, so the sheet flag
        // persists across recompositions and is shared by both header branches and the dismiss
        // action.
        if (rememberedState === empty) {
            rememberedState = ComposeFns.stateOf(false)
            composer.updateRememberedValue(rememberedState)
        }
        val sheetVisible = rememberedState as MutableValue
        composer.endGroup(false)
        if (sizeClass == 0) {
            composer.startReplaceableGroup(-1797876951)
            composer.startReplaceableGroup(-335089108)
            val cached = composer.nextRemembered()
            // The app bar action is built from sheetVisible by rememberAction1 only when nothing
            // is cached yet; each size branch keeps it in its own replaceable group.
            val onAppBarAction = (if (cached === empty) ComposeInline.rememberAction1(sheetVisible, 14, composer) else cached) as Action1
            composer.endGroup(false)
            // (dirty and 0xe) forwards route's change bits, and 0x180 fills the onAppBarAction
            // slot so the callee neither calls changedInstance on it nor rebuilds its wrapper; the
            // state and tab slots stay zero and are checked by the callee.
            CompactDashboardHeader(currentRoute, langState, onAppBarAction, ActivityAction(activity, 0), composer, (dirty and 0xe) or 0x180)
            composer.endGroup(false)
        } else if (sizeClass == 1 || sizeClass == 2) {
            composer.startReplaceableGroup(-1797616117)
            composer.startReplaceableGroup(-335080756)
            val cached = composer.nextRemembered()
            val onAppBarAction = (if (cached === empty) ComposeInline.rememberAction1(sheetVisible, 15, composer) else cached) as Action1
            composer.endGroup(false)
            WideDashboardHeader(currentRoute, langState, onAppBarAction, ActivityAction(activity, 1), composer, (dirty and 0xe) or 0x180)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-1797430458)
            composer.endGroup(false)
        }
        // Read after the header branches; the dismiss action also receives sheetVisible, and the
        // sheet shows or hides from this value.
        val showSheet = sheetVisible.value as Boolean
        composer.startReplaceableGroup(-335075137)
        val cachedDismiss = composer.nextRemembered()
        val onDismiss = (if (cachedDismiss === empty) ComposeInline.rememberAction0(sheetVisible, 16, composer) else cachedDismiss) as () -> Unit
        composer.endGroup(false)
        OverlaySheet.render(showSheet, onDismiss, composer, 48)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScaffoldRestart(currentRoute, sizeClass, changed, 0)
    }
}

/**
 * Places the route content in a box wrapped to its size inside the column scope and hands
 * currentRoute to animatedContent with routeTransition and routeContent. Slots: columnScope 0xe,
 * currentRoute 0x70; ((dirty shr 3) and 0xe) moves currentRoute's slot down into animatedContent's
 * first slot, so a changed 32 becomes 4, and a skip needs 18, that is 2 + 16.
 */
fun RouteText(columnScope: ColumnScopeApi, currentRoute: String, parentComposer: Composer, changed: Int) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1846103494)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(columnScope)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(currentRoute)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val scopedModifier = ColumnScopeApi.scopeModifier(columnScope, BaseModifier.Default)
        val alignment = SharedUi.BoxAlignment
        val modifier = scopedModifier.wrapContentSize(alignment)
        val boxPolicy = ComposeInline.boxPolicy(composer, 733328855, alignment, false, composer, -1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val factory = UiNodeOps.Constructor
        val materializer = UiFunctions.materializerOf(modifier)
        if (composer.applier !is NodeApplier) {
            ModalSheetHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, boxPolicy, UiNodeOps.SetMeasurePolicy)
        NodeUpdates.set(composer, locals, UiNodeOps.SetLocals)
        val setKeyHash = UiNodeOps.SetKeyHash
        if (composer.inserting || composer.nextRemembered() != keyHash) {
            ComposeInline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeInline.materialize(0, materializer, NodeUpdater(composer), composer, 2058660585)
        ModalSheetHelpers.animatedContent(
            currentRoute,
            null,
            TransitionSpecs.routeTransition,
            null,
            "",
            null,
            DashboardSingletons.routeContent,
            composer,
            ((dirty shr 3) and 0xe) or 0x186180,
            42
        )
        ComposeInline.endGroups(composer, false, true, false, false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ScopeRestart stores the original changed flags with both arguments for a later restart.
        scope.updateBlock = ScopeRestart(changed, 10, columnScope, currentRoute)
    }
}

/**
 * Same parameters, slots and skip rule as CompactDashboardHeader, but lays out the app bar above a
 * row in which compact route tabs sit beside a full-size column holding RouteText.
 */
fun WideDashboardHeader(
    route: String,
    state: UserLangState,
    onAppBarAction: Action1,
    onTabSelected: Action1,
    parentComposer: Composer,
    changed: Int
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-2146947612)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(route)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAppBarAction)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0x1c00) == 0) dirty or (if (composer.changedInstance(onTabSelected)) 2048 else 1024) else dirty
    if ((dirtyAll and 0x16db) == 1170 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        val controller = composer.consume(AppLocals.LocalScreenController) as ScreenController
        val activity = composer.consume(PlatformLocals.LocalContext) as MainActivity
        composer.startReplaceableGroup(-483455358)
        val modifier = BaseModifier.Default
        val top = Arrangements.Top
        val start = SharedUi.StartHorizontal
        val columnPolicy = ColumnLayout.measurePolicy(top, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        val factory = UiNodeOps.Constructor
        val materializer = UiFunctions.materializerOf(modifier)
        // Computed once and checked again before the row and inner column nodes, which share this
        // factory and the same setter operations.
        val validApplier = composer.applier is NodeApplier
        if (!validApplier) {
            ModalSheetHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiNodeOps.SetMeasurePolicy
        NodeUpdates.set(composer, columnPolicy, setPolicy)
        val setLocals = UiNodeOps.SetLocals
        NodeUpdates.set(composer, locals, setLocals)
        val setKeyHash = UiNodeOps.SetKeyHash
        if (composer.inserting || composer.nextRemembered() != keyHash) {
            ComposeInline.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposeInline.materialize(0, materializer, NodeUpdater(composer), composer, 2058660585)
        val title = routeTitle(route, composer)
        val lang = state.selectedLang
        val drawable: Int? = if (lang != null) lang.drawable else null
        composer.startReplaceableGroup(-1231530408)
        val appBarInvalid = (dirtyAll and 0x380) == 256
        var rememberedAppBar = composer.nextRemembered()
        val empty = SharedUi.Empty
        if (appBarInvalid || rememberedAppBar === empty) {
            rememberedAppBar = BoundAction(onAppBarAction, 4)
            composer.updateRememberedValue(rememberedAppBar)
        }
        val appBarClick = rememberedAppBar as () -> Unit
        composer.endGroup(false)
        AppBarKt.DashboardAppBar(title, drawable, appBarClick, ControllerAction(controller, 3), composer, 0, 0)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(Arrangements.Start, SharedUi.TopVertical, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocals()
        val rowMaterializer = UiFunctions.materializerOf(modifier)
        if (!validApplier) {
            ModalSheetHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, rowPolicy, setPolicy)
        NodeUpdates.set(composer, rowLocals, setLocals)
        if (composer.inserting || composer.nextRemembered() != rowKeyHash) {
            ComposeInline.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        ComposeInline.materialize(0, rowMaterializer, NodeUpdater(composer), composer, 2058660585)
        val tabs = SharedUi.Default
        composer.startReplaceableGroup(-1432500367)
        val tabInvalid = (dirtyAll and 0x1c00) == 2048
        var rememberedTab = composer.nextRemembered()
        if (tabInvalid || rememberedTab === empty) {
            rememberedTab = ForwardAction(onTabSelected, 15)
            composer.updateRememberedValue(rememberedTab)
        }
        val tabClick = rememberedTab as Action1
        composer.endGroup(false)
        // Computed once and used for both the tabs and RouteText, each of which reads route's
        // change bits in its second slot.
        val routeFlags = (dirtyAll shl 3) and 0x70
        tabs.routeTabsCompact(route, tabClick, null, composer, routeFlags or 0xc00, 1)
        // The inner column fills the space left in the row beside the tabs.
        val innerModifier = fillMaxSize(modifier)
        composer.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnLayout.measurePolicy(top, start, composer)
        composer.startReplaceableGroup(-1323940314)
        val innerKeyHash = composer.compoundKeyHash
        val innerLocals = composer.currentLocals()
        val innerMaterializer = UiFunctions.materializerOf(innerModifier)
        if (!validApplier) {
            ModalSheetHelpers.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(composer, innerPolicy, setPolicy)
        NodeUpdates.set(composer, innerLocals, setLocals)
        if (composer.inserting || composer.nextRemembered() != innerKeyHash) {
            ComposeInline.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        ComposeInline.materialize(0, innerMaterializer, NodeUpdater(composer), composer, 2058660585)
        RouteText(DefaultColumnScope.Instance, route, composer, routeFlags or 6)
        // The calls below close the groups and nodes opened for the inner column, then the row,
        // then the outer column, in reverse order of opening; their number and order must match
        // the starts above.
        composer.endGroup(false)
        composer.endGroup(true)
        composer.endGroup(false)
        composer.endGroup(false)
        composer.endGroup(false)
        ComposeInline.endGroups(composer, true, false, false, false)
        composer.endGroup(true)
        composer.endGroup(false)
        composer.endGroup(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // Same restart data as the compact variant, told apart by the final argument 1.
        scope.updateBlock = HeaderRestart(route, state, onAppBarAction, onTabSelected, changed, 1)
    }
}

/**
 * Maps the route to a localized title: "Discover", "MyPacks", "Progress" and "Words" each read
 * their own string resource, and any other route falls back to the discover_tab string; each
 * branch has its own replaceable group inside an outer one.
 */
fun routeTitle(route: String, parentComposer: Composer): String {
    val composer = parentComposer as Composer
    composer.startReplaceableGroup(770772858)
    val title: String
    if (route == "Discover") {
        composer.startReplaceableGroup(698592644)
        title = CommonUtil.stringResource(R.string.discover_tab, composer)
        composer.endGroup(false)
    } else if (route == "MyPacks") {
        composer.startReplaceableGroup(698595106)
        title = CommonUtil.stringResource(R.string.meinePacks, composer)
        composer.endGroup(false)
    } else if (route == "Progress") {
        composer.startReplaceableGroup(698597540)
        title = CommonUtil.stringResource(R.string.progress_tab, composer)
        composer.endGroup(false)
    } else if (route == "Words") {
        composer.startReplaceableGroup(698599939)
        title = CommonUtil.stringResource(R.string.WordsTLocal, composer)
        composer.endGroup(false)
    } else {
        composer.startReplaceableGroup(181819942)
        title = CommonUtil.stringResource(R.string.discover_tab, composer)
        composer.endGroup(false)
    }
    composer.endGroup(false)
    return title
}
