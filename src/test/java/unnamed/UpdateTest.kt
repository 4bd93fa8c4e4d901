/*
 * Drives InAppUpdates.check with Play's FakeAppUpdateManager. With an update offered, it steps the
 * fake through acceptance, download start and download completion, and expects the install screen.
 * With no update, it expects no confirmation dialog.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.data.datasource.InAppUpdates
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

/** In-app updates, with Google Play's own fake standing in for the Play Store, which does not run here. */
@RunWith(AndroidJUnit4::class)
class UpdateTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    @Test
    fun anOfferedUpdateIsDownloadedAndInstalled() {
        val play = FakeAppUpdateManager(compose.activity)
        // Offers an update with version code 2.
        play.setUpdateAvailable(2)
        // check runs on the UI thread with the activity.
        compose.runOnUiThread { InAppUpdates(play).check(compose.activity) }
        robot.waitFor { play.isConfirmationDialogVisible }
        // These steps move the fake's update through acceptance, download start and completion, in
        // the order an update goes through them.
        play.userAcceptsUpdate()
        play.downloadStarts()
        play.downloadCompletes()
        // The test expects InAppUpdates to go on to install once the fake reports the download
        // complete.
        robot.waitFor { play.isInstallSplashScreenVisible }
    }

    @Test
    fun noUpdateOfferedStartsNothing() {
        val play = FakeAppUpdateManager(compose.activity)
        play.setUpdateNotAvailable()
        compose.runOnUiThread { InAppUpdates(play).check(compose.activity) }
        // waitForIdle lets the check finish before the dialog is checked, so the false result is
        // not merely early.
        compose.waitForIdle()
        assertFalse(play.isConfirmationDialogVisible)
    }
}
