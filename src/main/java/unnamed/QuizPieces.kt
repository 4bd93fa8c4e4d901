package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import com.fenlero.model.data.quiz.CurrentTask
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.ResultState
import com.fenlero.model.data.quiz.Word

// The quiz's compiled pieces (QuizHeaderContent, QuizComposables, DefaultSpringSpecs), called as composables.

/**
 * The quiz's top bar: the task's label, the close button (tag quiz_close), the 2x/4x bonus timer while one runs (its ring
 * restarts when [isRefreshCounter] changes and fills in [timeForCounter] ms), the score pop-up and the heading.
 */
@Composable
fun QuizHeader(
    scoreState: ScoreState, callback: QuizCallback, currentTask: CurrentTask, isCounterRunningFor2x: Boolean,
    isCounterRunningFor4x: Boolean, isRefreshCounter: Int, timeForCounter: Int, headingText: String,
) {
    val callbackState = rememberUpdatedState(callback)
    QuizHeaderContent(
        scoreState, callbackState, currentTask, isCounterRunningFor2x, isCounterRunningFor4x, isRefreshCounter, timeForCounter,
        headingText,
    ).invoke(currentComposer, 0)
}

/** The result: the score card, the words grouped by their colour (weak, medium, strong, new) and the footer (next, repeat). */
@Composable
fun QuizResult(resultState: ResultState, words: List<Word>, callback: QuizCallback) =
    QuizComposables.ResultScreen(resultState, words, resultState.correctAnswers, callback, currentComposer, 0)

/** A button's "Start" label. */
@Composable
fun RowScope.StartButtonLabel() {
    DefaultSpringSpecs.mediumSpring.invoke(this, currentComposer, 0)
}

/** A button's "OK" label. */
@Composable
fun RowScope.OkButtonLabel() {
    DefaultSpringSpecs.slowSpring.invoke(this, currentComposer, 0)
}

/** The hint that an answer is optional. */
@Composable
fun FreeAnswerHintText() {
    DefaultSpringSpecs.fastSpring.invoke(currentComposer, 0)
}
