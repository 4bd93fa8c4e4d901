package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenlero.common.ui.ParallaxKt
import com.fenlero.model.data.quiz.CurrentTask
import com.fenlero.model.data.quiz.Memorize
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.ResultState
import com.fenlero.model.data.quiz.Word

// The quiz's Java pieces (QuizHeaderContent, QuizComposables, DefaultSpringSpecs), called as composables.

/**
 * The quiz's top bar: the task's label, the close button (tag quiz_close), the 2x/4x bonus timer while one runs (its ring
 * restarts when [isRefreshCounter] changes and fills in [timeForCounter] ms), the score pop-up and the heading.
 */
@Composable
fun QuizHeader(
    scoreState: ScoreState, callback: QuizCallback, currentTask: CurrentTask, isCounterRunningFor2x: Boolean,
    isCounterRunningFor4x: Boolean, isRefreshCounter: Int, timeForCounter: Int, headingText: String,
) {
    // One State kept across recompositions whose value follows the newest callback, so the
    // header's remembered lambdas never call an old one.
    val callbackState = rememberUpdatedState(callback)
    // A changed value of 0 marks no argument as known, so the composable compares each one itself.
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

/**
 * A memorize card (SentenceCard): the text on its front, the text with its translation on its back; a tap (tag memorize_card)
 * turns it over, and its sound button speaks the text through the callback.
 */
@Composable
fun MemorizeCard(memorize: Memorize, callback: QuizCallback) {
    // Keyed on the card, so a new card starts on its front.
    var selected by remember(memorize) { mutableStateOf(false) }
    // 0 is the front and 180 the back; each tap swings half a turn in 500 ms.
    val rotation = animateFloatAsState(if (selected) 180f else 0f, tween(500), label = "flip")
    // Keyed on the State object, not its value, so this is not rebuilt on every animation frame.
    val flipState = remember(rotation) { FlipState(rotation) }
    val callbackState = rememberUpdatedState(callback)
    // The rotation is read in the layer block so frames only redraw; the camera at 16 times the
    // density keeps the turn from stretching, e.g. 44 at density 2.75.
    Card(
        Modifier.fillMaxWidth().height(300.dp).graphicsLayer { rotationY = rotation.value; cameraDistance = 16 * density }
            .clickable { selected = !selected }.testTag("memorize_card"),
    ) {
        SentenceCard(
            false, selected, flipState, WordClickLambda(memorize, 22, callbackState), memorize.sentence, emptyList<Any>(),
            memorize.sentence.text,
        ).invoke(currentComposer, 0)
    }
}

/** A card showing [frontText]; a tap turns it over to [backText] and back (ParallaxKt.FlipCard). */
@Composable
fun FlipCard(frontText: String, backText: String) = ParallaxKt.FlipCard(frontText, backText, currentComposer, 0)
