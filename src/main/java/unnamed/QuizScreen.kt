/*
 * Draws one quiz from the QuizViewModel's state flow: the screen starts the view model for the
 * lection, collects its state and leaves through onBack on any event the view model emits. Below
 * the header and image it shows either the result or the page at currentPage, picked by the game's
 * type. Each page reports its answers through the callback state, which reads the latest view
 * model. Choice pages share Options and optionColor, and typed pages share TypedAnswer, Tiles and
 * answerColor. Page-local state, such as the typed letters or the test's choice, lives in remember
 * blocks under key(currentPage), so it starts empty on each page.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.common.R
import com.fenlero.common.ui.theme.Green
import com.fenlero.common.ui.theme.Orange
import com.fenlero.common.ui.theme.Red
import com.fenlero.model.data.ObjParam
import com.fenlero.model.data.quiz.AnswerSubmittedState
import com.fenlero.model.data.quiz.CharItem
import com.fenlero.model.data.quiz.CurrentTask
import com.fenlero.model.data.quiz.Memo
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.QuizChars
import com.fenlero.model.data.quiz.QuizFourQues
import com.fenlero.model.data.quiz.QuizListening
import com.fenlero.model.data.quiz.QuizThreeQues
import com.fenlero.model.data.quiz.Test
import com.fenlero.model.data.quiz.TestType
import com.fenlero.model.data.quiz.Word
import com.fenlero.model.data.quiz.isCorrectAnswer
import kotlinx.coroutines.launch

/** The quiz of a lection: the header, one page a game with a next button once it is answered, then the result. */
@Composable
fun QuizScreen(lection: ObjParam, lang: String, onBack: () -> Unit, viewModel: QuizViewModel = viewModel()) {
    // Keyed on lection and lang, so a new lection or language restarts the quiz, while
    // recompositions with the same pair do not.
    LaunchedEffect(lection, lang) { viewModel.start(lection, lang) }
    // Every event, NoQuiz or Close alike, ends in onBack; the collector lives as long as the view
    // model stays the same.
    LaunchedEffect(viewModel) { viewModel.events.collect { onBack() } }
    val state by viewModel.quizState.collectAsState()
    // Pages read callback.value at the moment they act, so they reach the view model of the latest
    // composition.
    val callback = rememberUpdatedState<QuizCallback>(viewModel)
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(viewModel, effect = SwitchLambda(viewModel.timer, 23, callback) as DisposableEffectScope.() -> DisposableEffectResult)
    Column(Modifier.fillMaxSize()) {
        // The heading is the running score counter as text.
        QuizHeader(state.scoreState, viewModel, state.currentTask, state.isCounterRunningFor2x, state.isCounterRunningFor4x,
            state.isRefreshCounter, state.timeForCounter, "${state.scoreCounter}")
        QuizImage(state.quizImage)
        // The result replaces the pages, and the return skips the page code below.
        if (state.currentTask == CurrentTask.RESULT) {
            @Suppress("UNCHECKED_CAST")
            QuizResult(state.resultState, state.wordList as List<Word>, viewModel)
            return@Column
        }
        // An empty games list, or a page beyond its end, shows nothing below the header and image.
        val game = state.gamesList.getOrNull(state.currentPage) ?: return@Column
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // Keying on the page throws away each page's remembered state, so the letters typed or
            // the test choice on one page never carry into the next page of the same kind.
            key(state.currentPage) {
                when (game) {
                    is QuizFourQues -> Options(game.question, game.options, game.correctAnswers, game.answerSubmittedState.value, QuizAnswerSubmitter(game, callback))
                    is QuizThreeQues -> Options(game.question, game.options, game.correctAnswers, game.answerSubmittedState.value,
                        submitAnswerHandler(game, lazy { callback.value }))
                    is QuizChars -> CharsPage(game, callback)
                    is QuizListening -> ListeningPage(game, viewModel)
                    is Test -> TestPage(game.testType, callback)
                    is Memo -> MemorizeCard(game.memorize, viewModel)
                }
            }
            // A Memo page has no answer to give, so its next button always shows; other pages show
            // it only once submitAns has set moveToNextPagePending.
            if (state.moveToNextPagePending || game is Memo) {
                Button(viewModel::next, Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(stringResource(R.string.next)) }
            }
        }
    }
}

/** The colour of an option once answered: the right ones green, a wrong choice red. */
private fun optionColor(option: String, answered: AnswerSubmittedState, right: List<String>): Color? = when {
    // Before an answer, every option keeps the default button colours.
    !answered.isAnswered -> null
    // A right option is checked first, so it turns green whether or not it was chosen; with right
    // [a] and b chosen, a is green, b is red and the rest stay default.
    right.any { isCorrectAnswer(it, option) } -> Color(Green.toULong())
    option == answered.answerSubmitted -> Color(Red.toULong())
    else -> null
}

/** A typed answer's colour: green when right, orange when right through the hint, red when wrong. */
private fun answerColor(answered: AnswerSubmittedState, expected: String): Color? = when {
    // Wrong is checked before the hint flag, so a wrong answer is red even after the hint.
    !answered.isAnswered -> null
    !isCorrectAnswer(expected, answered.answerSubmitted) -> Color(Red.toULong())
    answered.isTakeHint -> Color(Orange.toULong())
    else -> Color(Green.toULong())
}

/**
 * Shows the question and one full-width button per option, coloured by optionColor; taps after the
 * answer do nothing.
 */
@Composable
private fun Options(question: String, options: List<String>, right: List<String>, answered: AnswerSubmittedState, onChoose: (String) -> Unit) {
    Text(question)
    for (option in options) {
        val color = optionColor(option, answered, right)
        Button({ if (!answered.isAnswered) onChoose(option) }, Modifier.fillMaxWidth().padding(top = 8.dp),
            colors = if (color == null) ButtonDefaults.buttonColors() else ButtonDefaults.buttonColors(containerColor = color)) { Text(option) }
    }
}

/** The typed answer, coloured once it is submitted. */
@Composable
private fun TypedAnswer(typed: String, answered: AnswerSubmittedState, expected: String) {
    val color = answerColor(answered, expected)
    // Until the answer is submitted, it shows the letters typed so far followed by an ellipsis;
    // after that, it shows the submitted answer.
    Text(if (answered.isAnswered) answered.answerSubmitted else "$typed…", Modifier.padding(vertical = 8.dp), color = color ?: Color.Unspecified)
}

/** Letter tiles that type the answer, and a backspace. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Tiles(chars: List<CharItem>, answered: AnswerSubmittedState, typed: MutableState<String>, onChar: (Char) -> Unit) {
    FlowRow {
        // Tile taps after the answer are ignored.
        for (item in chars) OutlinedButton({ if (!answered.isAnswered) onChar(item.char) }, Modifier.padding(2.dp)) { Text("${item.char}") }
        // Trimming first means backspace also drops an inserted trailing space: "to " trims to
        // "to" and leaves "t".
        OutlinedButton({ if (!answered.isAnswered) typed.value = typed.value.trim().dropLast(1) }, Modifier.padding(2.dp)) { Text("⌫") }
    }
}

/** The word spelled from its letters; the hint fills in the answer. */
@Composable
private fun CharsPage(chars: QuizChars, callback: androidx.compose.runtime.State<QuizCallback>) {
    // Starts empty on each page because the page block is keyed on currentPage.
    val typed = remember { mutableStateOf("") }
    // Holds the callback as it was at first composition; the hint button goes through this copy,
    // while the tiles use callback.value.
    val callbackState = remember { mutableStateOf(callback.value) }
    val answered = chars.answerSubmittedState.value
    Text(chars.question)
    TypedAnswer(typed.value, answered, chars.correctAnsText.text)
    Tiles(chars.chars, answered, typed) {
        typed.value += it
        // The tiles have no space: it is put in where the answer has one.
        if (chars.correctAnsText.text.getOrNull(typed.value.length) == ' ') typed.value += " "
        // The answer is submitted as soon as the typed text is as long as the expected one, right
        // or not; for "to go" that is at five characters, counting the inserted space.
        if (typed.value.length == chars.correctAnsText.text.length) {
            callback.value.submitAns(chars, typed.value, isGram = chars.isGram, correctAns = chars.correctAnsText.text,
                correctAnsWithPlaceHolder = chars.correctAnsWithPlaceHolder.text)
        }
    }
    // The hint button disappears once the page is answered.
    if (!answered.isAnswered) OutlinedButton(QuizSubmitAction(chars, callbackState)) { Text(stringResource(R.string.Tipp)) }
}

/** The spoken word typed back letter by letter (the letters it has, in a mixed order). */
@Composable
private fun ListeningPage(listening: QuizListening, viewModel: QuizViewModel) {
    val typed = remember { mutableStateOf("") }
    val callbackState = remember { mutableStateOf<QuizCallback>(viewModel) }
    val text = listening.correctAnsText.text
    // Speaks the word once when the page appears; the button below repeats it.
    LaunchedEffect(listening) { viewModel.onSpeak(listening.objParam, text, false) }
    val answered = listening.answerSubmittedState.value
    Button({ viewModel.onSpeak(listening.objParam, text, false) }) { Text(stringResource(R.string.task_LISTENING)) }
    TypedAnswer(typed.value, answered, text)
    // Spaces are left out of the tiles, and the shuffle is seeded by the item's obj, so the same
    // item always gives the same order; remember keeps the list across recompositions.
    val letters = remember(listening) { text.filter { it != ' ' }.toList().shuffled(kotlin.random.Random(listening.objParam.obj)).mapIndexed { i, c -> CharItem(c, "$i") } }
    Tiles(letters, answered, typed, QuizCharInputHandler(listening, typed, callbackState))
}

/** A test question: the chosen option shows for a second before it is graded (TestTaskCoroutine). */
@Composable
private fun TestPage(testType: TestType, callback: androidx.compose.runtime.State<QuizCallback>) {
    val chosen = remember { mutableStateOf<String?>(null) }
    // Restarts on each new choice, and leaving the old block cancels a grading coroutine still
    // waiting on the previous choice.
    LaunchedEffect(chosen.value) {
        // Nothing is chosen at first composition, so nothing is launched.
        val choice = chosen.value ?: return@LaunchedEffect
        // The choice is graded against the test's single correct answer.
        val finisher = TestFinisher { callback.value.submitAns(testType, choice, correctAnswers = listOf(testType.correctAnswer)) }
        @Suppress("UNCHECKED_CAST")
        launch(block = TestTaskCoroutine(finisher, null, testType, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
    val answered = testType.answerSubmittedState.value
    @Suppress("UNCHECKED_CAST")
    val choose = SwitchLambda(testType, 24, chosen) as (String) -> Unit
    // Until graded, Options gets an unanswered state, so no colours show and another option can
    // still be chosen.
    Options(testType.question, testType.options, listOf(testType.correctAnswer),
        if (answered.isAnswered) answered else AnswerSubmittedState(false, false, chosen.value.orEmpty()), choose)
    // The chosen option is echoed under the buttons only while it waits to be graded.
    chosen.value?.takeIf { !answered.isAnswered }?.let { Text(it, Modifier.padding(top = 8.dp)) }
}
