/*
 * Runs the app's single Compose UI. The activity builds its view models through
 * AppViewModelFactory, picks light or dark from the settings, styles the system bars and provides
 * the colour, typography and word locals around the navigation host. AppNavHost maps each route to
 * its screen, parses the path arguments and gives every destination a view-model owner backed by
 * the same factory. The activity's ReviewViewModel carries the learning session: it is paused in
 * onStop and continued in onRestart.
 */
package com.fenlero.uni.ui

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.fenlero.common.R
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.common.ui.theme.FENLEROTheme
import com.fenlero.uni.FenleroApplication
import java.net.URLDecoder
import java.net.URLEncoder
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenlero.common.ui.CircularFlag
import com.fenlero.model.data.ObjParam
import unnamed.QuizScreen
import unnamed.LanguageSelectionSheet
import unnamed.NavLocals
import unnamed.SwitchLambda
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.pauseSession
import unnamed.DiscoverPacks
import unnamed.InsufficientCoinEvent
import unnamed.OpenPackEvent
import unnamed.PackDetails
import unnamed.PurchaseEvent
import unnamed.UrlBuilder
import unnamed.WordListScreen
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.saveable.rememberSaveable
import unnamed.MyPacks
import unnamed.UserWords
import unnamed.AppTypography
import unnamed.ColorScheme
import unnamed.LeaderboardScreen
import unnamed.LocalColors
import unnamed.LocalWords
import unnamed.TypographyLocals
import unnamed.WordsUiState
import unnamed.AccountViewModel
import unnamed.CoinsViewModel
import unnamed.AppPalette
import unnamed.EditProfileScreen
import unnamed.LocalAppColors
import unnamed.LocalSpeakCallbacks
import unnamed.LoginScreen
import unnamed.MainViewModel
import unnamed.NavigationAction
import unnamed.ProfileScreen
import unnamed.RegisterScreen
import unnamed.ReviewViewModel
import unnamed.SpeakCallbacks
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.platform.testTag
import unnamed.SettingsScreen
import android.content.res.Resources
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.LaunchedEffect
import unnamed.BooleanSettingLambda
import unnamed.SpeechSettingsScreen
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import unnamed.HomeScreen
import unnamed.ProgressViewModel
import unnamed.SettingsViewModel
import unnamed.Onboarding
import unnamed.ContentSetupProgress
import com.fenlero.data.datasource.InAppUpdates
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import unnamed.ReviewPrompt
import com.fenlero.data.datasource.BillingDataSource
import unnamed.CoinsScreen
import kotlin.coroutines.Continuation
import unnamed.SheetController
import androidx.compose.material.ModalBottomSheetValue
import unnamed.SubscriptionScreen
import unnamed.PlanSheetDialog
import unnamed.AppLocals
import unnamed.DashboardHeader
import unnamed.ScreenController
import unnamed.UserLangState
import androidx.compose.ui.platform.LocalConfiguration

/** Hosts the whole Compose UI: the theme, the locals the screens read and the navigation host. */
class MainActivity : ComponentActivity() {
    /**
     * Lazy because application is only usable once the activity is attached; the graph it reads is
     * built in FenleroApplication.onCreate.
     */
    val viewModelFactory by lazy { AppViewModelFactory((application as FenleroApplication).appComponent) }
    /**
     * These four share the activity's ViewModelStore, so screens handed them by the activity see
     * the same instances across configuration changes.
     */
    val accountViewModel: AccountViewModel by viewModels { viewModelFactory }
    val mainViewModel: MainViewModel by viewModels { viewModelFactory }
    val progressViewModel: ProgressViewModel by viewModels { viewModelFactory }
    private val sessionViewModel: ReviewViewModel by viewModels { viewModelFactory }
    /**
     * Set during composition, so focusManager() throws UninitializedPropertyAccessException if it
     * is called before setContent first composes.
     */
    private lateinit var composeFocusManager: FocusManager

    /**
     * Makes plain viewModel() calls scoped to the activity go through the app's factory as well.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

    /** Google Play's in-app updates, asked for on each start. */
    val inAppUpdates by lazy { InAppUpdates(AppUpdateManagerFactory.create(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The update check is started before the UI is set, and stop() is paired with it in
        // onDestroy.
        inAppUpdates.check(this)
        setContent {
            // Reassigned on each recomposition of this scope, so it holds the focus manager from
            // the latest composition.
            composeFocusManager = LocalFocusManager.current
            val setting = mainViewModel.state.collectAsState().value.settingModel
            // With isDarkAuto set, the system theme decides and isDark is ignored; otherwise
            // isDark alone decides.
            val dark = if (setting.isDarkAuto) isSystemInDarkTheme() else setting.isDark
            // Keyed on dark, so the bar style is applied again only when the theme flips, not on
            // every recomposition.
            LaunchedEffect(dark) {
                // The system bars follow the setting too, drawn over the app's own background.
                @Suppress("UNCHECKED_CAST")
                val detectDarkMode = BooleanSettingLambda(dark, 1) as (Resources) -> Boolean
                // Both scrims are transparent. The detector decides whether the bar icons are
                // drawn for a dark background, and the same style serves both the status bar and
                // the navigation bar.
                val style = SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT, detectDarkMode)
                enableEdgeToEdge(style, style)
            }
            FENLEROTheme(darkTheme = dark) {
                val words by sessionViewModel.wordsFlow.collectAsState()
                // Provided inside FENLEROTheme, so MaterialTheme.colorScheme and typography
                // already reflect the chosen light or dark theme.
                CompositionLocalProvider(
                    LocalAppColors provides AppPalette.of(MaterialTheme.colorScheme),
                    LocalColors.colorScheme provides ColorScheme.of(MaterialTheme.colorScheme),
                    TypographyLocals.LocalTypography provides AppTypography.of(MaterialTheme.typography),
                    LocalWords.uiState provides WordsUiState(words.selectedLang),
                ) {
                    // The edge-to-edge bars overlap the window, and systemBarsPadding keeps the
                    // navigation host out from under them.
                    Surface(Modifier.fillMaxSize()) { Box(Modifier.systemBarsPadding()) { AppNavHost(this@MainActivity) } }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // viewModelScope lives until the view model is cleared, so the pause request still runs
        // after the activity has stopped.
        sessionViewModel.viewModelScope.launch(block = sessionViewModel.pauseSession())
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart only follows an earlier onStop, so this pairs with the pause sent there; a
        // cold start does not call it.
        sessionViewModel.viewModelScope.launch { sessionViewModel.userRepository.pauseOrContinueSession(true) }
    }

    override fun onDestroy() {
        // The update listener is stopped before super.onDestroy, while the activity is still
        // intact.
        inAppUpdates.stop()
        super.onDestroy()
    }

    fun focusManager(): FocusManager = composeFocusManager

    fun getReviewViewModel(): ReviewViewModel = sessionViewModel

    /** The name of the learning language, in the language the app is shown in. */
    fun languageState(): String = sessionViewModel.selectedLang.value?.locale?.displayLanguage.orEmpty()

    fun signOut() = accountViewModel.logout()

    /** Google Play Billing, one for the app. */
    fun getBillingDataSource(): BillingDataSource = (application as FenleroApplication).appComponent.provider29.get() as BillingDataSource

    /**
     * There is one SheetController per activity instance, and AppNavHost stores the current nav
     * controller in it.
     */
    private val sheetController = SheetController()

    /** The dashboard's tab (Discover, MyPacks, Words or Progress). */
    val dashboardRoute = mutableStateOf("Discover")

    fun sheetController(): SheetController = sheetController

    /**
     * The same instance as sheetController(), exposed as a property.
     */
    val sheetBehavior: SheetController get() = sheetController

    companion object {
        /** Moves the sheet to the value: hiding closes it; shown, it has no other anchor to move to. */
        @JvmStatic
        fun animateTo(activity: MainActivity, target: ModalBottomSheetValue, continuation: Continuation<*>): Any? {
            // Only Hidden does anything; any other target leaves the sheet as it is.
            if (target == ModalBottomSheetValue.Hidden) activity.sheetController.hide()
            // Returns Unit at once without suspending, so the continuation is never resumed or
            // stored.
            return Unit
        }
    }
}

@Composable
private fun AppNavHost(activity: MainActivity) {
    val navController = rememberNavController()
    // Reassigned on each composition, so the sheet controller navigates with the host's current
    // controller.
    activity.sheetController().navController = navController
    // Keyed on navController, so the callbacks are rebuilt only when a new controller is created.
    val callbacks = remember(navController) { SpeakCallbacks(navController) }
    CompositionLocalProvider(LocalSpeakCallbacks provides callbacks, NavLocals.localNavController provides navController) {
        // dashboard is the start destination. Every destination goes through route(), so its
        // viewModel() calls reach the app factory.
        NavHost(navController, startDestination = "dashboard") {
            route("dashboard", activity) { Dashboard(activity, navController) }
            // Both callbacks given here simply pop the back stack.
            route("login", activity) { LoginScreen(viewModel(), { navController.popBackStack() }, { navController.popBackStack() }) }
            route("register", activity) {
                RegisterScreen(viewModel(), { navController.popBackStack() }, { navController.popBackStack() })
            }
            route("profile", activity) { ProfileScreen() }
            route("rankinglist", activity) { LeaderboardScreen({ navController.popBackStack() }) }
            // title and type are in the path but are not read here. pck and owner fall back to -1
            // when they are missing or not a number, so a pck of "12a" gives -1. Only a
            // LectionOpened event navigates, to that lection's word list; any other event is
            // ignored.
            route("pack_details/{title}/{pck}/{owner}/{type}/{lang}", activity) { entry ->
                val args = entry.arguments
                PackDetails(args?.getString("pck")?.toLongOrNull() ?: -1, args?.getString("owner")?.toLongOrNull() ?: -1,
                    args?.getString("lang").orEmpty(), { event ->
                        if (event is PurchaseEvent.LectionOpened) navController.navigate(UrlBuilder.wordsListUrl(event.pack, event.lec))
                    }, { navController.popBackStack() })
            }
            // lection and pack are URL-decoded, so "Unit%201" becomes "Unit 1". emoji is not read,
            // and any number that is missing or malformed becomes -1.
            route("wordslist/{lection}/{pack}/{lec}/{pck}/{owner}/{type}/{lang}/{emoji}", activity) { entry ->
                val args = entry.arguments
                fun long(name: String) = args?.getString(name)?.toLongOrNull() ?: -1
                val lection = URLDecoder.decode(args?.getString("lection").orEmpty(), "UTF-8")
                val type = args?.getString("type").orEmpty()
                val lang = args?.getString("lang").orEmpty()
                // The second callback opens the quiz with quiz id 0 and this entry's values,
                // handing the decoded lection and pack back to UrlBuilder.
                WordListScreen(lection, long("pck"), long("lec"), long("owner"), type, lang, { navController.popBackStack() }, {
                    navController.navigate(UrlBuilder.quizUrl(0, lection, URLDecoder.decode(args?.getString("pack").orEmpty(), "UTF-8"),
                        long("pck"), long("lec"), long("owner"), type, lang))
                })
                // Composed alongside the word list, with the same pack and lection values.
                ReviewPrompt(activity.getReviewViewModel(), long("pck"), long("lec"), long("owner"), type, lang)
            }
            route("quiz/{quizId}/{lection}/{pack}/{lec}/{pck}/{owner}/{type}/{lang}", activity) { entry ->
                val args = entry.arguments
                fun long(name: String) = args?.getString(name)?.toLongOrNull() ?: -1
                // quizId and lection are not read here. The lection object is built from pck, lec,
                // type and owner, with 0 as its first value.
                val lection = ObjParam(0, long("pck"), long("lec"), args?.getString("type").orEmpty(), long("owner"))
                QuizScreen(lection, args?.getString("lang").orEmpty(), { navController.popBackStack() })
            }
            // title arrives as text; a missing argument or anything that is not an integer gives
            // null.
            route("editProfile/{title}", activity) { entry ->
                val title = entry.arguments?.getString("title")?.toIntOrNull()
                EditProfileScreen(viewModel(), title, { navController.popBackStack() }, { navController.popBackStack() })
            }
            route("settings", activity) {
                // Uses the activity's MainViewModel, the same instance whose state picks the theme
                // in onCreate.
                SettingsScreen(activity.mainViewModel, { navController.navigate("speech_settings") }, { navController.popBackStack() })
            }
            route("OnboardingSubscription", activity) { SubscriptionScreen() }
            route("coins", activity) { CoinsScreen(activity, viewModel(), { navController.popBackStack() }) }
            route("speech_settings", activity) { SpeechSettingsScreen({ navController.popBackStack() }) }
            // The dashboard encoded the url so that its slashes stay in one path segment; decoding
            // here restores it.
            route("webpage/{url}", activity) { entry ->
                WebPage(URLDecoder.decode(entry.arguments?.getString("url").orEmpty(), "UTF-8")) { navController.popBackStack() }
            }
            route("onboarding", activity) { Onboarding(activity.getReviewViewModel(), navController) }
        }
        // A first start walks through the onboarding sheets; once completed they are not shown again.
        val firstStart = activity.getReviewViewModel().prefData.collectAsState().value?.isOnboardingComplete == false
        // firstStart is false while prefData is still null, so this navigation waits until the
        // flags are loaded. launchSingleTop keeps a repeat from stacking a second onboarding
        // entry.
        LaunchedEffect(firstStart) { if (firstStart) navController.navigate("onboarding") { launchSingleTop = true } }
    }
}

/** A destination whose view models the app's factory builds, as the screens' plain viewModel() calls expect. */
private fun NavGraphBuilder.route(route: String, activity: MainActivity, content: @Composable (NavBackStackEntry) -> Unit) =
    composable(route) { entry ->
        val owner = remember(entry) {
            // The store is delegated to the back-stack entry, so view models made here live as
            // long as that entry and are cleared when it is popped.
            object : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
                override val defaultViewModelProviderFactory: ViewModelProvider.Factory = activity.viewModelFactory
                /**
                 * The entry's extras carry its arguments and saved state, which
                 * AppViewModelFactory turns into a SavedStateHandle.
                 */
                override val defaultViewModelCreationExtras: CreationExtras = entry.defaultViewModelCreationExtras
            }
        }
        // Replaces the owner that navigation provides for this destination, so viewModel() inside
        // content resolves through this one.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { content(entry) }
    }

/** An in-app web page. */
@Composable
private fun WebPage(url: String, onBack: () -> Unit) {
    // The app bar shows the address itself as its title.
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(url, onBack)
        // The factory runs once, when the view is created, so the page is loaded then and not on
        // recomposition.
        AndroidView({ WebView(it).apply { loadUrl(url) } }, Modifier.fillMaxSize())
    }
}

/** The dashboard; its header and tabs join with the packs work. Until then it holds the account. */
@Composable
private fun Dashboard(activity: MainActivity, navController: NavController) {
    val user by activity.getReviewViewModel().userState.collectAsState()
    val loginEnabled by activity.accountViewModel.loginEnabled.collectAsState()
    val loginComplete by activity.accountViewModel.loginComplete.collectAsState()
    // Scrolls vertically because the dashboard stacks many sections in one column.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), Arrangement.Top, Alignment.CenterHorizontally) {
        ContentSetupProgress(activity.getReviewViewModel())
        Text(stringResource(R.string.app_name))
        LearningLanguage(activity.getReviewViewModel(), navController)
        // The link is URL-encoded so that characters such as slashes cannot split the
        // webpage/{url} route.
        RecommendedResources(activity.getReviewViewModel()) { navController.navigate("webpage/" + URLEncoder.encode(it, "UTF-8")) }
        // The dashboard shell: app bar, tabs and the tab's screen (DashboardScreenKt, RouteContentLambda).
        val selected by activity.getReviewViewModel().selectedLang.collectAsState()
        // Keyed on navController, like the speak callbacks in AppNavHost.
        val controller = remember(navController) { ScreenController(navController) }
        CompositionLocalProvider(AppLocals.LocalScreenController provides controller, AppLocals.LocalUserLangState provides UserLangState(selected)) {
            val width = LocalConfiguration.current.screenWidthDp
            // The screen width picks a size class: below 600 dp gives 0, 600 to 839 dp gives 1,
            // and 840 dp and up gives 2. A 700 dp screen gives 1.
            DashboardHeader(if (width < 600) 0 else if (width < 840) 1 else 2, 0, currentComposer, activity.dashboardRoute.value)
        }
        // Login and register are offered only while the account view model enables them.
        if (loginEnabled) {
            Button({ navController.navigate("login") }) { Text(stringResource(R.string.LLogin)) }
            Button({ navController.navigate("register") }) { Text(stringResource(R.string.LRegister)) }
        }
        // The signed-in block shows the name, coins, profile, leaderboard and logout; a null user
        // shows an empty name.
        if (loginComplete) {
            Text(user?.name.orEmpty())
            // Resolved through the owner that route() installed, so CoinsViewModel comes from the
            // app factory and is scoped to the dashboard entry.
            val coins by viewModel<CoinsViewModel>().coins.collectAsState()
            Text(stringResource(R.string.my_coins) + ": " + coins)
            Button({ navController.navigate("coins") }) { Text(stringResource(R.string.buy_coins)) }
            val callbacks = LocalSpeakCallbacks.current
            Button({ NavigationAction(callbacks, 2).navigate() }) { Text(stringResource(R.string.profile)) }
            Button({ NavigationAction(callbacks, 4).navigate() }) { Text(stringResource(R.string.leaderboard)) }
            Button({ activity.signOut() }) { Text(stringResource(R.string.LLogout)) }
        }
        val planCallbacks = LocalSpeakCallbacks.current
        Button({ NavigationAction(planCallbacks, 9).navigate() }) { Text(stringResource(R.string.languagePlan)) }
        // Held with remember rather than rememberSaveable, so an open plan dialog is closed again
        // after the activity is recreated.
        var showPlans by remember { mutableStateOf(false) }
        Button({ showPlans = true }) { Text(stringResource(R.string.become_a_pro)) }
        if (showPlans) PlanSheetDialog(activity) { showPlans = false }
    }
}

/** The pages the learning session recommends; a tap opens one in the in-app web page (DispatchLambda kind 25). */
@Composable
private fun RecommendedResources(session: ReviewViewModel, onOpen: (String) -> Unit) {
    // remember keeps one flow per session view model across recompositions. Until the flow first
    // emits, the empty initial list hides this section.
    val resources by remember(session) { session.settings.observeSessionRecommedRes() }.collectAsState(emptyList())
    if (resources.isEmpty()) return
    Text(stringResource(R.string.recommended_resources), Modifier.padding(top = 8.dp))
    // One text button per resource, labelled with its title, in list order.
    for (resource in resources) TextButton(unnamed.DispatchLambda({ link: Any?, _: Any? -> onOpen(link as String) }, 25, resource) as () -> Unit) { Text(resource.title) }
}

/** The learning language's flag and name; a tap opens the language sheet. */
@Composable
private fun LearningLanguage(session: ReviewViewModel, navController: NavController) {
    // Before a language is chosen, selected is null: no flag is drawn and the name is empty.
    val selected by session.selectedLang.collectAsState()
    val languages by session.langList.collectAsState()
    var showSheet by remember { mutableStateOf(false) }
    Button({ showSheet = true }) {
        selected?.let { CircularFlag(it.code, 24.dp) }
        Text(selected?.locale?.displayLanguage.orEmpty(), Modifier.padding(start = 8.dp))
    }
    if (showSheet) {
        // Setting usePlatformDefaultWidth to false lets the sheet span the screen width instead of
        // the dialog's default width.
        Dialog({ showSheet = false }, DialogProperties(usePlatformDefaultWidth = false)) {
            // Keyed on navController, so remember keeps the same selection handler between
            // recompositions.
            val onSelect = remember(navController) { SwitchLambda(session, 8, navController) }
            // Dismissing either the dialog or the sheet resets showSheet and closes it.
            LanguageSelectionSheet(languages, onSelect, { showSheet = false }, currentComposer, 0, 0)
        }
    }
}
