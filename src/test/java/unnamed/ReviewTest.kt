/*
 * Tests the review prompt that appears on opening a lection. A five-star answer, given to a
 * FakeReviewManager put in place of the view model's manager, must store both the submitted flag
 * and the rating. A submitted flag stored before the lection opens must keep the prompt from
 * showing.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.AppRobot
import com.fenlero.uni.FenleroApplication
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ReviewTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    /**
     * Goes from the start screen through Home to the Rooms lection, the point where both tests
     * expect the review question.
     */
    private fun openRooms() {
        robot.waitForText("📘 Verbs")
        robot.press("🏠 Home")
        robot.waitForText("Rooms")
        robot.press("Rooms")
        robot.waitForText("house")
    }

    @Test
    fun fiveStarsForALectionAskGooglePlayForAReview() {
        // Only the test's own review manager answers: no Play Store runs here.
        compose.activity.getReviewViewModel().reviewManager = FakeReviewManager(compose.activity)
        openRooms()
        robot.waitForText("Do you enjoy Fenlero?")
        robot.press("5 ★")
        robot.waitFor { compose.activity.storedPreferences()[FenleroPreference.IS_REVIEW_SUBMITTED] == true }
        // The rating is stored as a Float, so 5 stars is read back as 5f.
        assertEquals(5f, compose.activity.storedPreferences()[FenleroPreference.PACK_REVIEW_RATING])
    }

    @Test
    fun aSubmittedReviewIsNotAskedForAgain() {
        val preference = (compose.activity.application as FenleroApplication).appComponent.preferenceProvider.get() as FenleroPreference
        // The flag is written before the lection opens, so it is already stored when the check
        // reads it.
        runBlocking { preference.setReviewSubmitted(true) }
        openRooms()
        // The check reads the stored flags off the main thread: time for it to answer.
        Thread.sleep(1000)
        compose.waitForIdle()
        // An empty result means no node with the question's text exists, shown or not.
        assertTrue(compose.onAllNodesWithText("Do you enjoy Fenlero?").fetchSemanticsNodes().isEmpty())
    }
}
