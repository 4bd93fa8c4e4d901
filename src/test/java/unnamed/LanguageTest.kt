/*
 * Covers language choices. Picking a language to learn must store it, mark the sheet as shown, and
 * start a backend session that pauses when the activity leaves the foreground and resumes with it.
 * Picking an app language in the profile must change the default Locale, save it to the user, and
 * give a right-to-left layout after recreation. SessionFailureTest points the app at an
 * unreachable backend and checks that the language is still saved but no session id is.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.data.repository.UserRepository
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.AppRobot
import com.fenlero.uni.FenleroApplication
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import java.util.Locale

/**
 * Takes the app's FenleroPreference from the graph; the cast throws if the provider hands out
 * another type.
 */
private val MainActivity.preferences get() = (application as FenleroApplication).appComponent.preferenceProvider.get() as FenleroPreference

/** The app's preferences as stored. */
fun MainActivity.storedPreferences(): Preferences = runBlocking { preferences.dataStore.data.first() }


@RunWith(AndroidJUnit4::class)
class LanguageTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    @Test
    fun choosingALanguageStoresItAndStartsASessionWithItsRecommendationsThatPausesInTheBackground() {
        robot.waitForText("English")
        robot.press("English")
        robot.press("German")
        robot.waitForText("German")
        // Polled, because the language showing on screen does not mean that the session id has
        // been stored yet.
        robot.waitFor { compose.activity.storedPreferences()[FenleroPreference.SESSION_ID_KEY] != null }
        assertEquals("de", compose.activity.storedPreferences()[FenleroPreference.SELECTED_LANG_KEY])
        assertEquals(true, compose.activity.storedPreferences()[FenleroPreference.IS_LANG_SHEET_SHOWN])
        robot.waitForText("German articles: der, die, das")
        val session = compose.activity.storedPreferences()[FenleroPreference.SESSION_ID_KEY]!!
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        robot.waitFor { TestBackend.server.isPaused(session) }
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        robot.waitFor { !TestBackend.server.isPaused(session) }
    }

    @Test
    fun theAppLanguageChosenInTheProfileSetsTheLocaleTheOwnLanguageAndTheLayoutDirection() {
        TestBackend.register("lang_a", "", "pw")
        robot.login("lang_a", "pw")
        robot.waitForText("Logout")
        val activity = compose.activity
        val users = (activity.application as FenleroApplication).appComponent.userRepositoryProvider.get() as UserRepository
        // The default Locale is process-wide, so it is saved here and restored in finally to keep
        // the change out of later tests.
        val before = Locale.getDefault()
        try {
            robot.press("Profile")
            robot.press("Own language")
            robot.press("Arabic")
            // Read straight after the press, so the locale must already have changed by the time
            // the click returns.
            assertEquals("ar", Locale.getDefault().language)
            // The user's own language reaches the repository in the background, so it is polled
            // until it reads "ar".
            robot.waitFor { runBlocking { users.currentUserOnce()?.own } == "ar" }
            // The system recreates the activity for the new locale; it then lays out right to left.
            compose.activityRule.scenario.recreate()
            robot.waitForText("Own language")
            // The first child of the content view is the activity's root view, whose layout
            // direction must follow the recreated locale.
            val root = compose.activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            assertEquals(View.LAYOUT_DIRECTION_RTL, root.layoutDirection)
        } finally {
            Locale.setDefault(before)
        }
    }
}

/** The session start against a backend that cannot be reached. */
@RunWith(AndroidJUnit4::class)
class SessionFailureTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                // This rule runs inside TestBackend's rule, after that rule has set the API URL
                // property and before the activity starts, so the app reads the unreachable
                // loopback port 1. The old value is restored afterwards, or the property is
                // cleared if there was none.
                val url = System.getProperty("fenlero.api.url")
                System.setProperty("fenlero.api.url", "http://127.0.0.1:1/")
                try {
                    base.evaluate()
                } finally {
                    if (url == null) System.clearProperty("fenlero.api.url") else System.setProperty("fenlero.api.url", url)
                }
            }
        }
    }.around(compose))

    @Test
    fun aFailedSessionStartKeepsTheLanguageButNoSession() {
        val robot = AppRobot(compose)
        robot.waitForText("English")
        robot.press("English")
        robot.press("Spanish")
        robot.waitForText("Spanish")
        // Polls until "es" is stored, then checks that no session id was stored with it;
        // TestBackend wiped the datastore, so any id would have come from this run.
        robot.waitFor { compose.activity.storedPreferences()[FenleroPreference.SELECTED_LANG_KEY] == "es" }
        assertEquals(null, compose.activity.storedPreferences()[FenleroPreference.SESSION_ID_KEY])
    }
}
