/*
 * Two composables written directly against the Composer API. ShowPlayStoreDialog shows a dialog
 * whose content gets the nav controller, the MainActivity with its languageState, and a launcher
 * for PlayStoreAppContract. LanguageSelectionSheet fills the screen with an app bar over a
 * vertically scrolling column that holds one LangSelectItem per language. Both open a restart
 * group and, when endRestartGroup returns a scope, install a restarter that calls the function
 * again with the same arguments. The start and end calls for groups and nodes must stay paired and
 * in the same order.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import com.fenlero.common.PlayStoreAppContract
import com.fenlero.common.R
import com.fenlero.common.ui.AppBarKt
import com.fenlero.common.ui.LangSelectItemKt
import com.fenlero.model.data.Lang
import com.fenlero.uni.ui.MainActivity
import androidx.navigation.NavController
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier

fun ShowPlayStoreDialog(showDialog: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(693096922)
    // Builds the dirty flags. When changed leaves bits 0xe clear, showDialog adds 4 if changed or
    // 2 if not; likewise, onDismiss adds 32 or 16 when bits 0x70 are clear. With changed 0 and
    // neither argument changed, dirty is 2 | 16 = 18.
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.changedFlag(showDialog)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDismiss)) 32 else 16)
    }
    // 18 masked with 0x5b stays 18, so with both arguments unchanged the body is skipped while the
    // composer is skipping.
    if ((dirty and 0x5b) == 18 && impl.isSkipping()) {
        impl.skipToGroupEnd()
    } else {
        val launcher = UiFunctions.rememberLauncherForResult(PlayStoreAppContract(), ResultCallbacks.playStoreResult,
            impl, PlayStoreAppContract.`$stable` or 0x30)
        // Requires the local context to be a MainActivity; the cast throws otherwise.
        val activity = impl.consume(AndroidLocals.localContext) as MainActivity
        val fname = activity.languageState()
        val navController = impl.consume(NavLocals.localNavController) as NavController?
        UiFunctions.dialog(showDialog, onDismiss,
            composableLambda(impl, -810403492, true,
                PlayStoreDialogContent(navController, onDismiss, activity, fname, launcher, 0)),
            impl, (dirty and 0x70) or ((dirty and 0xe) or 0x180))
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = PlayStoreDialogRestarter(showDialog, onDismiss, changed, 0)
    }
}

fun LanguageSelectionSheet(langList: List<Lang>,
                           onLangSelect: Function1<*, *>?,
                           onClose: (() -> Unit)?,
                           composer: Composer,
                           changed: Int,
                           defaults: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1912914413)
    // Bits 2 and 4 of defaults replace the select and close handlers with no-op objects, and the
    // replaced handlers are also the ones handed to the restarter.
    val selectHandler = if ((defaults and 2) != 0) NoOpLangSelect.INSTANCE else onLangSelect
    val closeHandler = if ((defaults and 4) != 0) NoOpClose.INSTANCE else onClose
    val base = UiModifierCompanion.INSTANCE
    val sheetModifier = navigationBarsPadding(statusBarsPadding(
        background(fillMaxSize(base),
            (impl.consume(ColorLocals.localPalette) as ColorScheme).backgroundColor())))

    // Outer column: app bar followed by the scrollable language list.
    impl.startReplaceableGroup(-483455358)
    val arrangement = Arrangements.Top
    val alignment = ComposeConstants.START
    val outerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, impl)
    impl.startReplaceableGroup(-1323940314)
    val outerKeyHash = impl.compoundKeyHash
    val outerLocals = impl.currentCompositionLocalMap()
    val factory = NodeSetters.constructor
    val outerContent = UiFunctions.materializerOf(sheetModifier)
    val hasUiApplier = impl.applier is Applier<*>
    // Node creation below requires the composer's applier to be an Applier; otherwise
    // Errors.invalidApplier is called.
    if (!hasUiApplier) {
        Errors.invalidApplier()
    }
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    val setPolicy = NodeSetters.setMeasurePolicy
    ComposeUtil.setNodeValue(impl, outerPolicy, setPolicy)
    val setLocals = NodeSetters.setResolvedLocals
    ComposeUtil.setNodeValue(impl, outerLocals, setLocals)
    val setKeyHash = NodeSetters.setCompositeKeyHash
    // The key hash is written on insertion, or when it differs from the remembered value.
    if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
        ComposeGlue.updateCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
    }
    ComposeGlue.invokeMaterialized(0, outerContent, SkippableUpdater<Any?>(impl), impl, 2058660585)
    AppBarKt.SheetAppBar(CommonUtil.stringResource(R.string.selectLanguage, impl), closeHandler, impl,
        (changed shr 3) and 0x70)

    // Inner scrollable column holding one item per language.
    val scrollState = UiFunctions.rememberScrollState(impl)
    val listModifier = verticalScroll(navigationBarsPadding(base), scrollState)
    impl.startReplaceableGroup(-483455358)
    val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, impl)
    impl.startReplaceableGroup(-1323940314)
    val innerKeyHash = impl.compoundKeyHash
    val innerLocals = impl.currentCompositionLocalMap()
    val innerContent = UiFunctions.materializerOf(listModifier)
    if (!hasUiApplier) {
        Errors.invalidApplier()
    }
    impl.startReusableNode()
    if (impl.inserting) {
        impl.createNode(factory)
    } else {
        impl.useNode()
    }
    ComposeUtil.setNodeValue(impl, innerPolicy, setPolicy)
    ComposeUtil.setNodeValue(impl, innerLocals, setLocals)
    if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
        ComposeGlue.updateCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
    }
    ComposeGlueExtra.invokeMaterializedAndStartGroup(0, innerContent, SkippableUpdater<Any?>(impl), impl,
        2058660585, -669332819)
    val iterator = langList.iterator()
    while (iterator.hasNext()) {
        val lang = iterator.next()
        val flag = lang.drawable

        // Only code "us" gets a suffix: with an English locale and an English default locale, the
        // row reads "English (USA)".
        val name: String = if (lang.code == "us") "${lang.locale.displayLanguage} (USA)"
        else lang.locale.displayLanguage

        impl.startReplaceableGroup(2059240596)
        var keyChanged = true
        // With changed 0, (0 xor 0x30) is 48, so the composer is asked whether selectHandler
        // changed, and keyChanged follows that answer. With changed 0x20, the xor gives 16 and the
        // masked bits equal 32, so keyChanged stays true without asking. With 0x10, the xor gives
        // 32 and the masked bits are 16, so it becomes false without asking.
        if ((((changed and 0x70) xor 0x30) <= 32 || !impl.changed(selectHandler)) && (changed and 0x30) != 32) {
            keyChanged = false
        }
        val invalid = keyChanged or impl.changed(lang)
        var onClick = impl.rememberedValue()
        // The click lambda is rebuilt only when the handler or lang changed or nothing is
        // remembered yet, so each row otherwise keeps the same lambda across recompositions.
        if (invalid || onClick === ComposeConstants.EMPTY) {
            onClick = DispatchLambda(selectHandler, 20, lang)
            impl.updateRememberedValue(onClick)
        }
        val clickHandler = onClick as () -> Unit
        impl.endGroup(false)
        LangSelectItemKt.LangSelectItem(flag, name, clickHandler, impl, 0, 0)
    }
    // These closing calls mirror the column groups and nodes opened above; adding or removing an
    // opening requires matching changes here.
    ComposeGlue.endNodeGroups(impl, false, false, true, false)
    ComposeGlue.endNodeGroups(impl, false, false, true, false)
    impl.endGroup(false)
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.block = SheetRestarter(langList, selectHandler, closeHandler, changed, defaults, 8)
    }
}
