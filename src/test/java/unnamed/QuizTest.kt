/*
 * Plays the German Rooms quiz in the main activity. It covers a full run to the grouped result,
 * the streak bonus and its timer, wrong answers, the memorize card and the transliteration of
 * result words. Helpers type on letter tiles, click without scrolling, and step a held test clock
 * one frame at a time. Sounds are checked on the SoundPool of the app's SoundManager, read from
 * the application component.
 */
package unnamed

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.uni.AppRobot
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import com.fenlero.common.R
import com.fenlero.data.datasource.SoundManager
import com.fenlero.data.datasource.TransliteratorProvider
import com.fenlero.uni.FenleroApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class QuizTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    /** The German "Räume" lection: a card for das Haus, then die Küche, das Zimmer, das Fenster and die Tür asked. */
    private fun startQuiz() {
        robot.openGermanRooms()
        robot.press("Start")
        // The word list shows das Haus too: the memorize page is there once its Next is.
        robot.waitForText("Next")
        // The lection's image comes last, above the page: a press as it came would land where Next had been.
        robot.waitFor { compose.onAllNodesWithTag("quiz_image").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Types on the letter tiles (a letter can stand on several tiles). */
    private fun type(text: String) = text.filter { it != ' ' }.forEach {
        // Spaces are dropped, since no tile carries one. For each letter the first clickable node
        // with that text is pressed.
        compose.onAllNodes(hasText("$it").and(hasClickAction()))[0].performClick()
    }

    /**
     * Sends the click action straight to the node, with no scroll and no wait for frames.
     */
    private fun click(text: String) = compose.onNode(hasText(text).and(hasClickAction())).performSemanticsAction(SemanticsActions.OnClick)

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Runs the test clock a frame at a time, as waiting for idle would run the bonus timer to its end. */
    private fun stepUntil(condition: () -> Boolean) = assertTrue((1..500).any {
        compose.mainClock.advanceTimeByFrame()
        ShadowLooper.idleMainLooper()
        condition()
    })

    /**
     * Read from the application component each call, and cast to SoundManager to reach its
     * soundPool.
     */
    private fun sounds() = (compose.activity.application as FenleroApplication).appComponent.provider36.get() as SoundManager

    /**
     * Gives the top edge, in root coordinates, of the single node containing the text.
     * fetchSemanticsNode fails if none or several match.
     */
    private fun top(text: String) = compose.onNode(hasText(text, substring = true)).fetchSemanticsNode().positionInRoot.y

    @Test
    fun aQuizRunsThroughEveryKindToItsResultWithTheWordsGroupedByHowWellTheyWereKnown() {
        startQuiz()
        robot.waitForText("das Haus")
        robot.press("Next")
        robot.waitForText("die Küche")
        // The right translation earns +10 and plays the correct1 sound.
        robot.press("kitchen")
        robot.waitForText("+10")
        assertTrue(shadowOf(sounds().soundPool).wasResourcePlayed(R.raw.correct1))
        robot.press("Next")
        robot.waitForText("room")
        // The hint fills in the answer, so this page's word shows without being typed.
        robot.press("Hint")
        robot.waitForText("das Zimmer")
        robot.press("Next")
        robot.waitForText("Listening")
        type("das Fenster")
        robot.waitForText("das Fenster")
        robot.press("Next")
        robot.waitForText("door")
        // None of these is die Tür. Whichever of them shows first among the options is a wrong
        // answer.
        val wrong = listOf("das Haus", "die Küche", "das Zimmer", "das Fenster", "das Bett", "der Tisch")
            .first { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        robot.press(wrong)
        robot.waitForText("Next")
        robot.press("Next")
        robot.waitForText("WEAK WORDS")
        val order = listOf("WEAK WORDS", "die Tür", "MEDIUM WORDS", "das Zimmer", "STRONG WORDS", "die Küche", "das Fenster", "NEW", "das Haus")
        // Each label and word must sit above the next: weak, then medium, then strong, then new.
        assertTrue(order.zipWithNext().all { (a, b) -> top(a) < top(b) })
        assertTrue(shadowOf(sounds().soundPool).wasResourcePlayed(R.raw.wrong))
        robot.press("Next")
        robot.waitForText("Start")
    }

    @Test
    fun threeRightAnswersInARowDoubleThePointsUntilTheBonusTimerEnds() {
        startQuiz()
        robot.waitForText("das Haus")
        robot.press("Next")
        robot.waitForText("die Küche")
        robot.press("kitchen")
        robot.press("Next")
        robot.waitForText("room")
        type("das Zimmer")
        robot.press("Next")
        robot.waitForText("Listening")
        // The clock is held before the third right answer, so the bonus timer cannot run out while
        // the test waits.
        compose.mainClock.autoAdvance = false
        type("das Fenster")
        stepUntil { shows("2x") }
        // With the clock held, scrolling to a button would wait for frames that never come: the click goes straight in.
        click("Next")
        stepUntil { shows("door") }
        click("die Tür")
        compose.mainClock.advanceTimeBy(1_100)
        // The fourth right answer scores 20, the usual 10 doubled, while 2x is on.
        stepUntil { shows("+20") }
        assertTrue(shadowOf(sounds().soundPool).wasResourcePlayed(R.raw.correct2))
        // Ten more seconds of test clock end the bonus timer, so 2x goes.
        compose.mainClock.advanceTimeBy(10_000)
        stepUntil { !shows("2x") }
    }

    @Test
    fun aWrongChoiceAndAWronglySpelledWordShowRedAndScoreNothing() {
        startQuiz()
        robot.waitForText("das Haus")
        robot.press("Next")
        robot.waitForText("die Küche")
        // Any translation on show other than kitchen is a wrong answer.
        val wrong = listOf("house", "room", "window", "door", "bed", "table").first { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() }
        robot.press(wrong)
        robot.waitForText("+0")
        robot.press("Next")
        robot.waitForText("room")
        // "sad" has the letters of "das" in another order, so only the spelling is wrong.
        type("sad Zimmer")
        robot.waitForText("sad Zimmer")
        robot.waitForText("+0")
    }

    @Test
    fun theMemorizeCardTurnsOverToItsTranslationAndCloseLeavesTheQuiz() {
        startQuiz()
        robot.waitForText("das Haus")
        compose.onNodeWithTag("memorize_card").performClick()
        // The turned card shows the translation, possibly as part of a longer text.
        robot.waitFor { compose.onAllNodes(hasText("house", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("quiz_close").performClick()
        robot.waitForText("Start")
    }

    @Test
    fun aResultWordOfAnotherScriptIsTransliteratedAndALatinOneIsNot() {
        val provider = TransliteratorProvider()
        // A Cyrillic word comes back in Latin letters. A word already in Latin script gives null.
        assertEquals("dom", provider.transliterate("дом"))
        assertNull(provider.transliterate("die Küche"))
    }
}
