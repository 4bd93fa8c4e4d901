/*
 * Composes single quiz pieces without the activity: the score item, the bonus timer and the result
 * list. A local QuizCallback counts timer ends in timerEnds and ignores every other call, so a
 * test can count how often the end is reported. The composables are called as plain functions of
 * their Kt classes, with currentComposer and the remaining int arguments passed in by hand.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.common.ui.ScoreItemKt
import com.fenlero.common.ui.ScoreTimerKt
import com.fenlero.common.ui.theme.Green
import com.fenlero.common.ui.theme.Red
import com.fenlero.model.data.ObjParam
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.ResultState
import com.fenlero.model.data.quiz.Word
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** The quiz's score, bonus timer and result pieces, each composed on its own. */
@RunWith(AndroidJUnit4::class)
class QuizPiecesTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Counts each call to onCompleteTimer. The timer test expects exactly 1 at the end.
     */
    private var timerEnds = 0

    private val callback = object : QuizCallback {
        override fun submitAns(task: Any, answer: String, isTyped: Boolean, isGram: Boolean, correctAns: String,
            correctAnsWithPlaceHolder: String, correctAnswers: List<String>) = Unit
        override fun onSpeak(objParam: ObjParam, text: String, flag: Boolean) = Unit
        override fun onCompleteTimer() { timerEnds++ }
        override fun onClose() = Unit
        override fun onRepeat() = Unit
    }

    @Test
    fun theScoreShowsHowOftenAddWasPressed() {
        compose.setContent { ScoreItemKt.ScoreItem(currentComposer, 0) }
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Add").performClick()
        // Two presses on Add must show the count 2.
        compose.onNodeWithText("2").assertExists()
    }

    @Test
    fun aFinishedBonusTimerReportsItsEndOnceThoughItIsComposedAgain() {
        // Each change of tick recomposes the content, so the timer is composed again after it has
        // already finished.
        var tick by mutableStateOf(0)
        compose.setContent {
            Text("$tick")
            ScoreTimerKt.ScoreTimer_WH_ejsw(Modifier.size(32.dp), 1, 100, listOf(ColorValue(Green), ColorValue(Red)), 4f, callback,
                currentComposer, 0, 0)
        }
        // Waits, within the rule's default timeout, for the first report of the timer's end.
        compose.waitUntil { timerEnds > 0 }
        tick++
        compose.waitForIdle()
        tick++
        compose.waitForIdle()
        // Two recompositions after the end still leave a single report.
        assertEquals(1, timerEnds)
    }

    @Test
    fun theResultGroupsWordsThatCameAfterItWasShown() {
        var words by mutableStateOf(emptyList<Word>())
        // The result state stays fixed; only the word list changes after the first composition.
        compose.setContent { QuizResult(ResultState(0, "10", "50", 1), words, callback) }
        compose.waitForIdle()
        words = listOf(Word(1, 1, 1, "w", 0, "die Tür", "door", Red))
        // Matched as a substring, as the row may hold more text than the word alone.
        compose.onNodeWithText("die Tür", substring = true).assertExists()
    }
}
