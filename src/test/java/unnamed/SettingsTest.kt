/*
 * Tests the settings screen from MainActivity. A switched-off sound setting must reach the
 * preferences file on disk and still be off after the activity is recreated. The dark-mode switch
 * must turn the light status bar appearance off and show its switch as on. openSettings opens the
 * screen from the start screen through the 'settings' tag.
 */
package unnamed

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.model.data.toSettingModel
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.source
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    private fun openSettings() {
        robot.waitForText("English")
        compose.onNodeWithTag("settings").performClick()
        robot.waitForText("Dark mode")
    }

    /** The settings as the preferences file on disk holds them. */
    private fun settingsOnDisk() = File(compose.activity.filesDir, "datastore/fenlero.preferences_pb").takeIf { it.exists() }
        ?.let { file -> runBlocking { PreferencesSerializer.readFrom(file.source().buffer()) }[FenleroPreference.QUIZ_SETTING_KEY]?.toSettingModel() }

    @Test
    fun aSettingSurvivesARestart() {
        openSettings()
        robot.press("Sound effects")
        // Waits until the change is written to disk before recreating, so the recreated activity
        // can only have the value from the file.
        robot.waitFor { settingsOnDisk()?.isAudio == false }
        // recreate destroys the activity and builds it again in the same process.
        compose.activityRule.scenario.recreate()
        robot.waitForText("Sound effects")
        compose.onNode(hasText("Sound effects").and(isToggleable())).assertIsOff()
    }

    @Test
    fun theDarkModeSwitchDarkensTheAppAndItsBars() {
        openSettings()
        val bars = WindowCompat.getInsetsController(compose.activity.window, compose.activity.window.decorView)
        // The app is expected to start with light status bars, so the change after the press shows
        // that the switch took effect.
        assertTrue(bars.isAppearanceLightStatusBars)
        robot.press("Dark mode")
        robot.waitFor { !bars.isAppearanceLightStatusBars }
        compose.onNode(hasText("Dark mode").and(isToggleable())).assertIsOn()
    }
}
