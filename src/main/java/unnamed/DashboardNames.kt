package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.fenlero.common.R
import com.fenlero.model.data.Lang
import com.fenlero.uni.ui.MainActivity

// The dashboard shell's pieces (DashboardScreenKt, RouteContentLambda): the Compose runtime calls the
// shell makes, and the app's own parts of the shell.

fun Composer.canSkip() = skipping

/**
 * Records the value in the slot and returns true when it differs from the last composition.
 */
fun Composer.changedInt(value: Int) = changed(value)

fun Composer.currentLocals() = currentCompositionLocalMap

/**
 * Returns Composer.Empty when nothing was remembered at this position yet.
 */
fun Composer.nextRemembered() = rememberedValue()

/** The block that recomposes a scope; setting it registers it with the scope. */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a scope's block is only set")
    set(value) = updateScope(value)

/** The learning language the dashboard's app bar shows the flag of. */
class UserLangState(val selectedLang: Lang?)

/** Opens the screens the dashboard's app bar leads to. */
class ScreenController(private val navController: NavController) {
    fun openSettings() {
        // The "settings" route must be in the navigation graph, or navigate throws
        // IllegalArgumentException.
        navController.navigate("settings")
    }
}

object AppLocals {
    /**
     * There is no default, so reading it where no controller is provided throws.
     */
    val LocalScreenController = staticCompositionLocalOf<ScreenController> { error("no screen controller") }
    /**
     * The default has no language selected.
     */
    val LocalUserLangState = staticCompositionLocalOf { UserLangState(null) }

    /** The settings screen's state, for its previews. */
    @JvmField
    val SETTINGS = staticCompositionLocalOf { SettingsState() }
}

object PlatformLocals {
    val LocalContext = androidx.compose.ui.platform.LocalContext
}

object BaseModifier {
    /**
     * Default and instance are the same empty Modifier.
     */
    val Default: Modifier = Modifier
    val instance: Modifier = Modifier
}

object SharedUi {
    val Empty = Composer.Empty
    val StartHorizontal = Alignment.Start
    /**
     * Box content is aligned top-centre here, unlike Box's top-start default.
     */
    val BoxAlignment = Alignment.TopCenter
    val TopVertical = Alignment.Top
    val Default: Modifier = Modifier
}

object ColumnLayout {
    /**
     * The composer is passed so that the policy can be remembered in its slot.
     */
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
        ColumnMeasure.columnMeasurePolicy(arrangement, alignment, composer)
}

object RowLayout {
    fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
        RowMeasure.rowMeasurePolicy(arrangement, alignment, composer)
}

/** What a layout node is built and updated with. */
object UiNodeOps {
    val Constructor = ComposeNodeSetters.Constructor
    val SetMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
    val SetLocals = ComposeNodeSetters.SET_LOCALS
    val SetKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH
}

object NodeUpdates {
    /**
     * The setter is the node property the value is written to.
     */
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) = Updaters.set(composer, value, setter)
}

/** The updater a layout's modifier is applied through (a boxed SkippableUpdater). */
fun NodeUpdater(composer: Composer): Any = nodeUpdater(composer)

/** The steps of the inlined Column, Row and Box layouts. */
object ComposeInline {
    fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposerUtils.applyCompositeKeyHash(keyHash, composer, value, setter)

    fun materialize(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, contentKey: Int) =
        ComposerUtils.startContent(changed, materializer, updater, composer, contentKey)

    // Ends one group per flag, in the order given.
    fun endGroups(composer: Composer, vararg nodes: Boolean) = unnamed.endGroups(composer, *nodes)

    // Leaves boxKey's and nodeKey's groups open for the caller.
    fun boxPolicy(composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean, policyComposer: Composer, nodeKey: Int) =
        ComposerUtils.rememberBoxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, policyComposer, nodeKey)

    /** A remembered handler that shows or hides the sheet as it is told. */
    fun rememberAction1(state: MutableValue, kind: Int, composer: Composer): Action1 {
        // Writes a new handler into the current slot on every call, replacing the one remembered
        // there.
        val action = SheetVisibility(state, kind)
        composer.updateRememberedValue(action)
        return action
    }

    /** A remembered handler that hides the sheet. */
    fun rememberAction0(state: MutableValue, kind: Int, composer: Composer): () -> Unit {
        // Writes a new handler into the current slot on every call, replacing the one remembered
        // there.
        val action = SheetDismiss(state, kind)
        composer.updateRememberedValue(action)
        return action
    }
}

class SheetVisibility(private val state: MutableValue, private val kind: Int) : Action1 {
    override fun invoke(visible: Any?): Any? {
        // The argument must be a Boolean. Null throws NullPointerException, and any other type
        // throws ClassCastException.
        state.value = visible as Boolean
        return Unit
    }
}

class SheetDismiss(private val state: MutableValue, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Hiding only sets the state, and readers of it recompose.
        state.value = false
    }
}

/** The app bar's flag click: asks for the language sheet. */
class BoundAction(private val action: Action1, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Passes true, so the sheet is asked to show.
        action.invoke(true)
    }
}

/** A tab's click, handed on with its route. */
class ForwardAction(private val action: Action1, private val kind: Int) : Action1 {
    /**
     * The route is forwarded unchanged, and the result comes back as given.
     */
    override fun invoke(route: Any?): Any? = action.invoke(route)
}

/** The app bar's action button: opens the settings. */
class ControllerAction(private val controller: ScreenController, private val kind: Int) : () -> Unit {
    override fun invoke() = controller.openSettings()
}

/** A tab chosen on the dashboard becomes the activity's dashboard route. */
class ActivityAction(private val activity: MainActivity, private val kind: Int) : Action1 {
    override fun invoke(route: Any?): Any? {
        // A route that is not a String throws ClassCastException.
        activity.dashboardRoute.value = route as String
        return Unit
    }
}

object ComposeFns {
    /**
     * Returns snapshot state, so writes to value recompose whatever reads it.
     */
    fun stateOf(value: Any?): MutableValue = mutableStateOf(value)
}

/** The dashboard's restart blocks: each recomposes its function with the arguments it was last composed with. */
class HeaderRestart(
    private val route: String,
    private val state: UserLangState,
    private val onAppBarAction: Action1,
    private val onTabSelected: Action1,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 1 marks the call as forced, so the function runs again instead of skipping.
        val updated = ChangedFlags.updateChangedFlags(changed or 1)
        // Kind 0 recomposes the compact header, and any other kind recomposes the wide one.
        if (kind == 0) {
            CompactDashboardHeader(route, state, onAppBarAction, onTabSelected, composer, updated)
        } else {
            WideDashboardHeader(route, state, onAppBarAction, onTabSelected, composer, updated)
        }
    }
}

class ScaffoldRestart(private val currentRoute: String, private val sizeClass: Int, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    /**
     * DashboardHeader takes sizeClass and the flags before the composer, with the route last.
     */
    override fun invoke(composer: Composer, flags: Int) =
        DashboardHeader(sizeClass, ChangedFlags.updateChangedFlags(changed or 1), composer, currentRoute)
}

class ScopeRestart(private val changed: Int, private val kind: Int, private val columnScope: ColumnScopeApi, private val currentRoute: String) :
    (Composer, Int) -> Unit {
    /**
     * The same forced bit is set, so RouteText runs again.
     */
    override fun invoke(composer: Composer, flags: Int) =
        RouteText(columnScope, currentRoute, composer, ChangedFlags.updateChangedFlags(changed or 1))
}

/** A column's scope, with the modifier the route content is placed with. */
interface ColumnScopeApi : ColumnScope {
    companion object {
        /** The route content takes the width of the column, centred. */
        fun scopeModifier(scope: ColumnScopeApi, modifier: Modifier): Modifier = with(scope) { modifier.align(Alignment.CenterHorizontally) }
    }
}

object DefaultColumnScope {
    /**
     * Delegates to Compose's own column scope, so align and weight act as in a Column.
     */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    val Instance: ColumnScopeApi = object : ColumnScopeApi, ColumnScope by androidx.compose.foundation.layout.ColumnScopeInstance {}
}

object TransitionSpecs {
    /**
     * The new route fades in while the old one fades out, both at the same time.
     */
    val routeTransition: AnimatedContentTransitionScope<String>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }
}

object DashboardSingletons {
    val routeContent: Any = RouteContentLambda.ROUTE_12
}

/** The dashboard's tabs: a row over the content (compact) or a rail beside it (wide). */
private val dashboardTabs = listOf("Discover" to R.string.discover_tab, "MyPacks" to R.string.meinePacks, "Words" to R.string.WordsTLocal, "Progress" to R.string.progress_tab)

fun Modifier.routeTabs(route: String, onSelect: Action1, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable({ RouteTabRow(this, route, onSelect) }, composer, 0)

fun Modifier.routeTabsCompact(route: String, onSelect: Action1, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable({ RouteTabRail(this, route, onSelect) }, composer, 0)

@Composable
private fun RouteTabRow(modifier: Modifier, route: String, onSelect: Action1) {
    // A route that is not among the tabs gives -1, which is taken as 0 so the first tab is marked.
    TabRow(dashboardTabs.indexOfFirst { it.first == route }.coerceAtLeast(0), modifier) {
        // A tap hands on the route key, such as "MyPacks", not the shown title.
        for ((tab, title) in dashboardTabs) Tab(route == tab, { onSelect(tab) }, text = { Text(androidx.compose.ui.res.stringResource(title)) })
    }
}

@Composable
private fun RouteTabRail(modifier: Modifier, route: String, onSelect: Action1) {
    NavigationRail(modifier) {
        for ((tab, title) in dashboardTabs) {
            // The icon is empty, so the rail items show only their labels.
            NavigationRailItem(route == tab, { onSelect(tab) }, icon = {}, label = { Text(androidx.compose.ui.res.stringResource(title)) })
        }
    }
}

/** The language sheet over the dashboard, shown while show is set. */
object OverlaySheet {
    /**
     * Nothing is drawn while show is false.
     */
    fun render(show: Boolean, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({ if (show) LanguageOverlay(onDismiss) }, composer, 0)
}

@Composable
private fun LanguageOverlay(onDismiss: () -> Unit) {
    // Throws ClassCastException unless the context is the MainActivity itself, not a wrapper
    // around it.
    val activity = LocalContext.current as MainActivity
    val session = activity.getReviewViewModel()
    // Null where no controller is provided.
    val navController = NavLocals.localNavController.current
    val languages by session.langList.collectAsState()
    // usePlatformDefaultWidth false lets the sheet take the full width instead of the platform's
    // dialog width.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        // Remembered per controller, so a new controller gets a new handler.
        val onSelect = remember(navController) { SwitchLambda(session, 8, navController) }
        LanguageSelectionSheet(languages, onSelect, onDismiss, androidx.compose.runtime.currentComposer, 0, 0)
    }
}

/** The dashboard's app bar: the route's title, the learning language's flag (a tap asks for the language sheet) and the settings. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun DashboardAppBarContent(title: String, drawable: Int?, onFlag: () -> Unit, onAction: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        actions = {
            if (drawable != null && drawable != 0) {
                // The flag is drawn only for a non-null, non-zero resource id. With no
                // description, accessibility skips it.
                IconButton(onFlag) { Image(painterResource(drawable), contentDescription = null, Modifier.size(24.dp)) }
            }
            IconButton(onAction, Modifier.testTag("settings")) { Icon(Icons.Default.Settings, contentDescription = "settings") }
        },
    )
}
