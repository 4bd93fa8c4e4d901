/*
 * Tests voice choice and speech output. The first test adds device voices to Robolectric's
 * ShadowTextToSpeech, picks one in the German voice settings, and expects it to be stored per
 * accent and used when a word in the Rooms lection is tapped. The second test expects a natural
 * voice preview to reach TestBackend.googleTts. GoogleSpeechFailureTest, with no UI, points the
 * fenlero.tts.url system property at an address that does not answer. It then expects
 * TextToSpeechGoogleApiManager to list no voices and to write nothing under cacheDir/tts.
 */
package unnamed

import android.speech.tts.Voice
import androidx.test.core.app.ApplicationProvider
import com.fenlero.data.datasource.TextToSpeechGoogleApiManager
import com.fenlero.model.data.VoiceItem
import com.fenlero.uni.FenleroApplication
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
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
        robot.learnGerman()
        compose.onNodeWithTag("settings").performClick()
        robot.waitForText("Voice")
        robot.press("Voice")
        robot.waitForText("Natural voices")
    }

    @Test
    fun aTappedWordIsSpokenWithTheChosenDeviceVoice() {
        // The voices are added to the shadow before the voice list opens, so the list can offer
        // them by name.
        for (name in listOf("de-de-x-one", "de-de-x-two")) {
            ShadowTextToSpeech.addVoice(Voice(name, Locale.GERMANY, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, emptySet()))
        }
        openGermanVoices()
        robot.waitForText("de-de-x-two")
        robot.press("de-de-x-two")
        // The chosen voice is stored under the key accentVoiceKey builds for 'de', and the test
        // waits for it before leaving.
        robot.waitFor { compose.activity.storedPreferences()[FenleroPreference.accentVoiceKey("de")] == "de-de-x-two" }
        // Two back presses go from the voice screen past settings, on the main thread, to the
        // German home screen that the next lines expect.
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.runOnIdle { compose.activity.onBackPressedDispatcher.onBackPressed() }
        robot.waitForText("🏠 Zuhause")
        robot.press("🏠 Zuhause")
        robot.waitForText("Räume")
        robot.press("Räume")
        robot.waitForText("das Haus")
        compose.onNodeWithTag("speak:das Haus").performClick()
        // Looked up on each call, so the latest TextToSpeech instance is used; the lookup gives
        // null until an instance exists.
        val engine = { ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it) } }
        robot.waitFor { engine()?.lastSpokenText == "das Haus" }
        // The voice is checked only after the spoken text matched, so it is the voice that spoke
        // 'das Haus'.
        assertEquals("de-de-x-two", engine()?.currentVoice?.name)
    }

    @Test
    fun aNaturalVoiceIsPreviewedThroughGooglesService() {
        openGermanVoices()
        robot.press("Natural voices")
        robot.waitForText("de-DE-Standard-B")
        compose.onNodeWithTag("preview:de-DE-Standard-B").performClick()
        // Entries in spoken() take the form 'voice: text', here the preview sentence for
        // de-DE-Standard-B.
        robot.waitFor { "de-DE-Standard-B: Willkommen" in TestBackend.googleTts.spoken() }
    }
}

/** Google's text-to-speech service when it cannot be reached. */
@RunWith(AndroidJUnit4::class)
class GoogleSpeechFailureTest {
    @Test
    fun anUnreachableServiceOffersNoVoicesAndSpeaksNothing() {
        // The old value is kept and restored in finally, so later tests in the same JVM see it
        // again, even if an assertion fails.
        val before = System.getProperty("fenlero.tts.url")
        System.setProperty("fenlero.tts.url", "http://127.0.0.1:1/")
        try {
            val app = ApplicationProvider.getApplicationContext<FenleroApplication>()
            val google = app.appComponent.textToSpeechGoogleApiManagerProvider.get() as TextToSpeechGoogleApiManager
            runBlocking {
                assertTrue(google.voices(Locale.GERMAN).isEmpty())
                // speak must return without throwing while the service does not answer.
                google.speak("das Haus", VoiceItem("de-DE-Standard-A", "de-DE", true), false)
            }
            // File.list gives null when the folder does not exist, so isNullOrEmpty accepts both a
            // missing folder and an empty one.
            assertTrue(File(app.cacheDir, "tts").list().isNullOrEmpty())
        } finally {
            if (before == null) System.clearProperty("fenlero.tts.url") else System.setProperty("fenlero.tts.url", before)
        }
    }
}
