package unnamed

import android.speech.tts.Voice
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class SpeechTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    /** Chooses German to learn and opens the voice settings. */
    private fun openGermanVoices() {
        robot.waitForText("English")
        robot.press("English")
        robot.press("German")
        robot.waitForText("📘 Verben")
        compose.onNodeWithTag("settings").performClick()
        robot.press("Voice")
    }

    @Test
    fun aTappedWordIsSpokenWithTheChosenDeviceVoice() {
        for (name in listOf("de-de-x-one", "de-de-x-two")) {
            ShadowTextToSpeech.addVoice(Voice(name, Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        openGermanVoices()
        robot.waitForText("de-de-x-two")
        robot.press("de-de-x-two")
        robot.waitFor { compose.activity.storedPreferences()[FenleroPreference.accentVoiceKey("de")] == "de-de-x-two" }
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        robot.press("🏠 Zuhause")
        robot.press("Räume")
        robot.waitForText("das Haus")
        compose.onNodeWithTag("speak:das Haus").performClick()
        val engine = { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) } }
        robot.waitFor { engine()?.lastSpokenText == "das Haus" }
        assertEquals("de-de-x-two", engine()?.currentVoice?.name)
    }

    @Test
    fun aNaturalVoiceIsPreviewedThroughGooglesService() {
        openGermanVoices()
        robot.press("Natural voices")
        robot.waitForText("de-DE-Standard-B")
        compose.onNodeWithTag("preview:de-DE-Standard-B").performClick()
        robot.waitFor { "de-DE-Standard-B: Willkommen" in TestBackend.googleTts.spoken() }
    }
}
