/*
 * Drives a first start of the main activity against the test backend. It goes from the language
 * sheet through the plan sheet and the privacy page to the start button, then checks the stored
 * preferences. It also checks that a recreated activity skips the sheets. The one test shares a
 * compose rule, wrapped by TestBackend with first start set, and an AppRobot that presses and
 * waits by visible text.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OnboardingTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose, firstStart = true)

    private val robot = AppRobot(compose)

    /**
     * True when at least one node carries exactly this text. Unlike waitForText it never waits, so
     * it suits waitFor conditions and final assertions.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aFirstStartWalksThroughTheSheetsOnceAndNotAgain() {
        robot.waitForText("Select language")
        robot.press("German")
        // The plan sheet opens once the language sheet is marked shown; it is German's plan once the language is stored.
        robot.waitForText("Language plan German")
        robot.waitForText("Continue")
        compose.onNodeWithContentDescription("close").performClick()
        robot.waitForText("Privacy policy")
        robot.press("Privacy policy")
        robot.waitForText("https://www.vocab.example/about/privacy")
        // A back press sent on the UI thread leaves the privacy page and returns to the sheet with
        // the start button.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        robot.waitForText("Start")
        robot.press("Start")
        // The preference reads below must wait until the start button is gone and the chosen
        // language shows in its place.
        robot.waitFor { !shown("Start") && shown("German") }
        assertEquals(true, compose.activity.storedPreferences()[FenleroPreference.IS_ONBOARDING_COMPELETE])
        assertEquals("de", compose.activity.storedPreferences()[FenleroPreference.SELECTED_LANG_KEY])

        // Recreating the activity keeps the stored preferences, so the second start goes straight
        // to the main screen without the sheets.
        compose.activityRule.scenario.recreate()
        robot.waitForText("German")
        compose.waitForIdle()
        assertTrue(!shown("Select language") && !shown("Continue"))
    }
}
