/*
 * Lets code that holds a Composer draw the app's screens: each screen method wraps a composable
 * lambda and passes it, with the composer and 0 flags, to invokeComposable. The private
 * composables behind them read the nav controller from NavLocals and turn taps into navigate or
 * popBackStack calls, skipping navigation when no controller is provided. Several of them cast
 * LocalContext to MainActivity to reach its view models. DashboardComposeHelpers.animatedContent
 * runs AnimatedContent over String route targets and draws each one through the given content
 * lambda. LocalOwners reads the ViewModelStoreOwner in the same composer-passing way.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import android.webkit.WebView
import androidx.compose.ui.viewinterop.AndroidView
import com.fenlero.common.R
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.launch

// The screens RouteContentLambda renders, in the form it calls them by (composer and flags passed in).

/** The dashboard's tabs. */
object PacksScreenKt {
    @JvmStatic
    fun packsScreen(composer: Composer, changed: Int) = invokeComposable({ OwnPacksTab() }, composer, 0)
}

object WordStrengthKt {
    @JvmStatic
    fun wordsScreen(composer: Composer, changed: Int) = invokeComposable({ UserWords() }, composer, 0)
}

object ProgressScreenKt {
    @JvmStatic
    fun progressScreen(composer: Composer, changed: Int) = invokeComposable({ ProgressTab() }, composer, 0)
}

/** The routes' screens. */
object RouteScreens {
    @JvmStatic
    fun discoverScreen(composer: Composer) = invokeComposable({ DiscoverTab() }, composer, 0)

    @JvmStatic
    fun webScreen(url: String, composer: Composer) = invokeComposable({ WebScreen(url) }, composer, 0)

    @JvmStatic
    fun settingsScreen(composer: Composer) = invokeComposable({ SettingsRoute() }, composer, 0)

    /**
     * routeScreen draws the leaderboard, whose back action pops the navigation stack.
     */
    @JvmStatic
    fun routeScreen(composer: Composer) = invokeComposable({ LeaderboardScreen(back()) }, composer, 0)

    /**
     * Both callbacks of the register screen pop the back stack, and its view model comes from the
     * composition's ViewModelStoreOwner.
     */
    @JvmStatic
    fun favoritesScreen(composer: Composer) = invokeComposable({ RegisterScreen(viewModel(), back(), back()) }, composer, 0)

    @JvmStatic
    fun entryScreen(composer: Composer) = invokeComposable({ LoginScreen(viewModel(), back(), back()) }, composer, 0)
}

object ProfileRoute {
    @JvmStatic
    fun content(session: ReviewViewModel, settings: SettingsViewModel, profile: ProfileViewModel, composer: Composer, changed: Int) =
        invokeComposable({ ProfileScreen() }, composer, 0)
}

/**
 * The coins screen needs MainActivity as the composition's context; any other context makes the
 * cast throw.
 */
object DestinationScreen {
    @JvmStatic
    fun content(composer: Composer, changed: Int) =
        invokeComposable({ CoinsScreen(LocalContext.current as MainActivity, viewModel(), back()) }, composer, 0)
}

object RouteScreen {
    @JvmStatic
    fun content(composer: Composer, changed: Int) = invokeComposable({ SpeechSettingsScreen(back()) }, composer, 0)
}

object PageScreen {
    @JvmStatic
    fun content(composer: Composer, changed: Int) = invokeComposable({ OnboardingRoute() }, composer, 0)
}

object PremiumPopupDashboard {
    @JvmStatic
    fun content(composer: Composer, changed: Int) = invokeComposable({ PremiumPopup() }, composer, 0)
}

/** The view model store owner of the composition, and view models from it. */
object LocalOwners {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): ViewModelStoreOwner? {
        // Calling the composable read as a function of composer and flags reads
        // LocalViewModelStoreOwner in the composition of the given composer; the 0 marks nothing
        // as changed.
        val read: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (read as (Composer, Int) -> ViewModelStoreOwner?)(composer, 0)
    }
}

/** Compose's AnimatedContent, called with the composer. */
object DashboardComposeHelpers {
    fun invalidApplier() = Errors.invalidApplier()

    /**
     * The untyped arguments are cast: targetState must be a String and transitionSpec a String
     * transition, or the cast throws. A null modifier becomes Modifier, and a null alignment
     * becomes Alignment.TopStart.
     */
    @Suppress("UNCHECKED_CAST")
    fun animatedContent(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Any,
        contentAlignment: Alignment?,
        label: String,
        contentKey: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable({
        // For a target such as "settings", content is invoked with this AnimatedContentScope,
        // "settings", the current composer and 0 flags.
        AnimatedContent(
            targetState as String,
            modifier ?: Modifier,
            transitionSpec as AnimatedContentTransitionScope<String>.() -> ContentTransform,
            contentAlignment ?: Alignment.TopStart,
            label,
        ) { target ->
            // The route content is RouteContentLambda, a composable lambda of four arguments.
            (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, target, currentComposer, 0)
        }
    }, composer, 0)
}


/**
 * The nav controller is read while composing; the returned action pops the back stack, and it does
 * nothing when no controller is provided.
 */
@Composable
private fun back(): () -> Unit {
    val navController = NavLocals.localNavController.current
    return { navController?.popBackStack() }
}

/** The shipped packs; a tap opens a pack's details, too few coins are told in a message. */
@Composable
private fun DiscoverTab() {
    val navController = NavLocals.localNavController.current
    val snackbar = remember { SnackbarHostState() }
    // The message is resolved while composing, since stringResource cannot be called inside the
    // launched coroutine.
    val notEnoughCoins = stringResource(R.string.NenCoins)
    val scope = rememberCoroutineScope()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // OpenPackEvent navigates to the pack's details URL, and InsufficientCoinEvent shows the
        // coins message in a snackbar; any other event is ignored.
        DiscoverPacks({ event ->
            when (event) {
                is OpenPackEvent -> navController?.navigate(UrlBuilder.packDetailsUrl(event.pack))
                is InsufficientCoinEvent -> scope.launch { snackbar.showSnackbar(notEnoughCoins) }
            }
        })
        SnackbarHost(snackbar)
    }
}

@Composable
private fun OwnPacksTab() {
    val navController = NavLocals.localNavController.current
    MyPacks({ navController?.navigate(UrlBuilder.packDetailsUrl(it)) })
}

/** The user's level and the points towards it, over the progress screen (in a fixed height, as the dashboard scrolls). */
@Composable
private fun ProgressTab() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The SettingsViewModel comes from the current ViewModelStoreOwner, so recomposition keeps
        // the same instance and state.
        val level by viewModel<SettingsViewModel>().state.collectAsState()
        if (level.levelLabel.isNotEmpty()) Text(level.levelLabel, style = MaterialTheme.typography.titleMedium)
        // An empty progress text hides both the text and the bar; the bar reads fraction through a
        // lambda when it draws.
        if (level.progress.isNotEmpty()) {
            Text(level.progress)
            LinearProgressIndicator({ level.fraction }, Modifier.padding(horizontal = 16.dp).fillMaxWidth())
        }
        Box(Modifier.height(700.dp)) { HomeScreen() }
    }
}

/** An in-app web page. */
@Composable
private fun WebScreen(url: String) {
    val onBack = back()
    Column(Modifier.fillMaxSize()) {
        ChildAppBar(url, onBack)
        // AndroidView runs this factory once, when the view is created, so a later url does not
        // reload the page.
        AndroidView({ WebView(it).apply { loadUrl(url) } }, Modifier.fillMaxSize())
    }
}

@Composable
private fun SettingsRoute() {
    // The settings screen takes the activity's mainViewModel, so the host must be MainActivity;
    // its first callback opens the speech_settings route.
    val activity = LocalContext.current as MainActivity
    val navController = NavLocals.localNavController.current
    SettingsScreen(activity.mainViewModel, { navController?.navigate("speech_settings") }, { navController?.popBackStack() })
}

@Composable
private fun OnboardingRoute() {
    val activity = LocalContext.current as MainActivity
    // Without a nav controller the composable returns early, and onboarding is not shown.
    val navController = NavLocals.localNavController.current ?: return
    Onboarding(activity.getReviewViewModel(), navController)
}

@Composable
private fun PremiumPopup() {
    val activity = LocalContext.current as MainActivity
    val navController = NavLocals.localNavController.current
    // Closing the plan sheet pops the back stack.
    PlanSheetDialog(activity) { navController?.popBackStack() }
}
