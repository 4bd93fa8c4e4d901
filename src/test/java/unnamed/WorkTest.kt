/*
 * Checks that the content is set up by WorkManager work: the work state from the review view model
 * must reach SUCCEEDED, and then the home content must show.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class WorkTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    @Test
    fun theContentIsSetUpInTheBackgroundAndTheSessionFollowsTheWork() {
        // workState can hold null before any WorkInfo arrives; ?.state keeps the condition false
        // until then.
        robot.waitFor { compose.activity.getReviewViewModel().workState.value?.state == WorkInfo.State.SUCCEEDED }
        robot.waitForText("📘 Verbs")
    }
}
