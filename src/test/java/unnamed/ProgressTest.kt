/*
 * Checks the progress tab and the figures behind it: a finished quiz's score, the level for a
 * point count, and achievements built from daily stats. The tests reach past the UI through the
 * application's component. They take DAOs from it to write to the database and view models from
 * the activity's own factory, so the screens read the same instances the tests act on.
 */
package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenlero.common.SYS_VOCAB
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.model.data.ObjParam
import com.fenlero.model.data.quiz.CurrentTask
import com.fenlero.model.data.quiz.Memo
import com.fenlero.model.data.quiz.QuizChars
import com.fenlero.model.data.quiz.QuizFourQues
import com.fenlero.model.data.quiz.QuizListening
import com.fenlero.model.data.quiz.Test as TestTask
import com.fenlero.uni.AppRobot
import com.fenlero.uni.FenleroApplication
import com.fenlero.uni.TestBackend
import com.fenlero.uni.ui.MainActivity
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ProgressTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = TestBackend.around(compose)

    private val robot = AppRobot(compose)

    /**
     * Read anew on each access from the running activity's application.
     */
    private val component get() = (compose.activity.application as FenleroApplication).appComponent

    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T =
        compose.runOnIdle { ViewModelProvider(compose.activity, compose.activity.viewModelFactory)[T::class.java] }

    @Test
    fun aFinishedQuizShowsInTheProgressTab() {
        robot.waitForText("🏠 Home")
        // The quiz of the Rooms lection in German (five pages), driven through its view model as its pages answer.
        val quiz = viewModel<QuizViewModel>()
        // Each page below is answered with its own correct answer. next() is called in the same
        // idle block, so each round sees the quiz already moved on.
        compose.runOnIdle { quiz.start(ObjParam(0, 1, 1, SYS_VOCAB, 0), "de") }
        // The five pages are built after start; the loop reads the list only once it is full.
        robot.waitFor { quiz.quizState.value.gamesList.size == 5 }
        for (game in quiz.quizState.value.gamesList) {
            compose.runOnIdle {
                when (game) {
                    is QuizFourQues -> quiz.submitAns(game, game.correctAnswers[0], false, false, game.correctAnswers[0], "", game.correctAnswers)
                    is QuizChars -> quiz.submitAns(game, game.correctAnsText.text, false, false, game.correctAnsText.text, "", emptyList())
                    is QuizListening -> quiz.submitAns(game, game.correctAnsText.text, false, false, game.correctAnsText.text, "", emptyList())
                    is TestTask -> game.testType.let { quiz.submitAns(it, it.correctAnswer, false, false, it.correctAnswer, "", emptyList()) }
                    else -> assert(game is Memo)
                }
                quiz.next()
            }
        }
        // After the last next() the quiz must be on its result.
        assertEquals(CurrentTask.RESULT, quiz.quizState.value.currentTask)
        val score = quiz.quizState.value.resultState.score
        robot.press("Progress")
        robot.waitForText("Level 1")
        // The score shown must equal the one the view model computed, whatever its value.
        robot.waitForText("$score/100")
        robot.waitForText("1/7")
        robot.waitForText("4/10")
        robot.waitForText("Daily average: 0.6")
    }

    @Test
    fun theLevelFollowsThePoints() {
        val settings = viewModel<SettingsViewModel>()
        val users = component.userDoaProvider.get() as UserDoa
        // Inserts a user with the given points and waits until the settings state shows them. It
        // returns the level label, the progress text and the fill fraction.
        fun levelAt(points: Int): Triple<String, String, Float> {
            runBlocking(Dispatchers.IO) { users.insertUser(UserEntity(points = points)) }
            robot.waitFor { settings.state.value.progress.startsWith("$points/") }
            return settings.state.value.let { Triple(it.levelLabel, it.progress, it.fraction) }
        }
        // The table: level 1 up to 100 points, 2 up to 250, 3 up to 500 … 7 up to 8000.
        assertEquals(Triple("Level 1", "40/100", 0.4f), levelAt(40))
        // 300 lies between 250 and 500, so it is level 3 with progress 300/500, and the fraction
        // is 300 / 500 = 0.6.
        assertEquals(Triple("Level 3", "300/500", 0.6f), levelAt(300))
        // At the top of the table the label is empty and the fraction is full.
        assertEquals(Triple("", "8000/8000", 1f), levelAt(8000))
        // Past 8000 the text runs over its maximum, yet the fraction stays at 1.
        assertEquals(Triple("", "9000/8000", 1f), levelAt(9000))
    }

    @Test
    fun achievementsCountTheDaysInARowAndTheTotals() {
        val stats = component.dateStatsDoaProvider.get() as DateStatsDoa
        // Learned yesterday and the two days before, not on the day before those, once earlier; not yet today.
        for ((daysAgo, words) in listOf(1 to 30, 2 to 20, 3 to 5, 5 to 5)) {
            // The date of the day that many days before today, as an ISO string such as the DAO is
            // given.
            val day = LocalDate.now().minusDays(daysAgo.toLong()).toString()
            runBlocking(Dispatchers.IO) {
                stats.insertDay(day)
                // The words over the four days add up to 30 + 20 + 5 + 5 = 60. The third argument
                // stays 0, matching the "no expressions" check below, and four days of 180 add up
                // to the twelve minutes checked below.
                stats.addToDay(day, words, 0, 180)
            }
        }
        robot.waitForText("English")
        robot.press("Progress")
        robot.waitForText("Achievements")
        robot.waitForText("3/7") // three days in a row; the next step is seven
        robot.waitForText("60/100") // sixty words: past 10 and 50
        robot.waitForText("0/10") // no expressions
        robot.waitForText("12/60") // twelve minutes: past 10
    }
}
