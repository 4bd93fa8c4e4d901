/*
 * Lets screens navigate without holding the NavController. The callbacks reach screens through
 * LocalSpeakCallbacks.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavController

/** What screens call to move about the app and to hand on their events. */
class SpeakCallbacks(private val navController: NavController) {
    fun navigate(route: String) = navController.navigate(route)

    fun goBack() {
        navController.popBackStack()
    }

    fun onEvent(event: CommonEvent) {
        // Pops back to the dashboard route and keeps it on top. Every other event is ignored.
        if (event is CommonEvent.NavigateToMain) navController.popBackStack("dashboard", false)
    }

    fun onPrivacyPolicyClick() = NavigationAction(this, 15).navigate()

    fun onTermsOfUseClick() = NavigationAction(this, 16).navigate()
}

/**
 * Reading this without a provider above throws.
 */
val LocalSpeakCallbacks = staticCompositionLocalOf<SpeakCallbacks> { error("SpeakCallbacks are provided by MainActivity") }
