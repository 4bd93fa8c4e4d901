/*
 * Runs a quiz for one lection and publishes every change as a new QuizState on quizState, which
 * the screen collects. start stores the lection and language in the repository and calls onRepeat.
 * onRepeat resets the private tallies (word colours, score, right answers), builds a fresh state
 * that keeps only the high score, lets QuizTaskStarter fill in the games and then adds the fetched
 * image. Each answer goes through submitAns, which grades it, plays a sound, colours the word and
 * updates the streak and bonus. next then moves one page on, and after the last page it builds the
 * result and records progress; leaving is signalled through the events flow.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.common.SYS_GRAMMER
import com.fenlero.common.ui.theme.Green
import com.fenlero.common.ui.theme.LightGrey
import com.fenlero.common.ui.theme.Orange
import com.fenlero.common.ui.theme.Red
import com.fenlero.data.repository.ProgressRepository
import com.fenlero.data.repository.QuizRepository
import com.fenlero.model.data.ObjParam
import com.fenlero.model.data.quiz.AnswerSubmittedState
import com.fenlero.model.data.quiz.CurrentTask
import com.fenlero.model.data.quiz.Memo
import com.fenlero.model.data.quiz.Quiz
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.QuizListening
import com.fenlero.model.data.quiz.QuizSpeaking
import com.fenlero.model.data.quiz.ResultState
import com.fenlero.model.data.quiz.Test
import com.fenlero.model.data.quiz.TestType
import com.fenlero.model.data.quiz.isCorrectAnswer
import com.fenlero.model.data.quiz.removeAngleBraces
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.fenlero.data.datasource.SoundManager
import com.fenlero.data.datasource.TextToSpeechSpeaker

/** The quiz callback a state holds. */
fun quizCallback(owner: State<*>): QuizCallback = owner.value as QuizCallback

/** What [QuizTaskStarter] prepares a quiz for: where the games come from, the state they go to, the events. */
interface QuizTaskHost {
    /**
     * QuizViewModel provides these, passing itself to QuizTaskStarter as the host.
     */
    val repository: QuizRepository
    val quizState: MutableStateFlow<QuizState>
    val events: MutableSharedFlow<QuizEvent>
}

/**
 * The screen reacts to each of these in the same way, by calling onBack.
 */
sealed class QuizEvent {
    /** The lection gave no game. */
    data object NoQuiz : QuizEvent()

    /** The quiz is left. */
    data object Close : QuizEvent()
}

/** Ends a test question once its choice has been shown ([TestTaskCoroutine]). */
fun interface TestFinisher {
    /**
     * Called once the chosen option has been shown; TestPage passes a finisher that submits the
     * choice through the callback.
     */
    fun finish()
}

interface TestListener

/** Told when a test question has ended. */
class TestListenerImpl(private val onFinished: () -> Unit) : TestListener {
    fun onFinished() = onFinished.invoke()
}

object LoggerDefaults {
    val instance: Logger get() = Logger.INSTANCE
}

object LogTags {
    /** The tag of a log line: the simple name of the class that writes it. */
    fun tagOf(owner: Any): String = owner.javaClass.simpleName
}

object CommonHelpers {
    fun delay(millis: Long, continuation: Continuation<*>): Any? = runFor(continuation) { kotlinx.coroutines.delay(millis) }
}

/** The compiled copy of [QuizState] for the games and the task they start with; the other fields stay. */
fun QuizState.copy(gamesList: List<Any>, currentTask: CurrentTask): QuizState =
    QuizState.`copy$default`(this, ItemList(gamesList), null, null, currentTask, null, 0, 0, 0, false, false, 0, 0, 0L, null, 0x3ffff and (2 or 32).inv())

/**
 * A quiz on one lection: its pages one after the other, each answer graded and scored (ten points,
 * twice or four times that while a bonus timer runs after three or six right answers in a row), and
 * the result with the words grouped by how well they were known.
 */
class QuizViewModel(
    override val repository: QuizRepository,
    val soundManager: SoundManager,
    val speaker: TextToSpeechSpeaker,
    val progressRepository: ProgressRepository,
) : ViewModel(), QuizTaskHost, QuizCallback {
    // All mask bits are set, so every argument takes its default, as in ScoreState's mask form,
    // until onRepeat builds a real state.
    override val quizState = MutableStateFlow(QuizState(null, null, null, null, 0L, 0x3ffff))
    // With no replay or buffer, an event emitted while nothing collects is dropped.
    override val events = MutableSharedFlow<QuizEvent>()
    val timer = QuizTimer()
    // Colour of each word, keyed by the item's obj; filled by submitAns and read when next builds
    // the result list.
    private val colors = mutableMapOf<Long, Long>()
    // Tallies of this run, reset by onRepeat; rightAnswers also counts answers made right through
    // the hint, which score nothing.
    private var score = 0L
    private var rightAnswers = 0

    /** Prepares the quiz of a lection in the learning language. */
    fun start(lection: ObjParam, lang: String) {
        repository.lection = lection
        repository.lang = lang
        // Runs the same reset as the repeat button.
        onRepeat()
    }

    override fun onRepeat() {
        colors.clear()
        score = 0
        rightAnswers = 0
        // Only the high score survives a repeat; it is read before the launch so that the fresh
        // state keeps it.
        val highScore = quizState.value.highScore
        viewModelScope.launch {
            val settings = repository.fenleroPreference.getObserveSettingModel().first()
            // Mask bits 4 and 32768 are cleared, so only the settings and the high score are
            // given, and everything else takes its default.
            quizState.value = QuizState(null, settings, null, null, highScore, 0x3ffff and (4 or 32768).inv())
            QuizTaskStarter(this@QuizViewModel).invoke()
            // The image comes after the games; without a lection, the launch ends here with no
            // image.
            val image = repository.fetchTextImage(repository.lection ?: return@launch)
            // update keeps any change made while the image loaded, such as an answer already
            // given.
            quizState.update { it.withImage(image) }
        }
    }

    override fun submitAns(
        task: Any, answer: String, isTyped: Boolean, isGram: Boolean, correctAns: String,
        correctAnsWithPlaceHolder: String, correctAnswers: List<String>,
    ) {
        // Grammar answers are compared with the placeholder form after removeAngleBraces.
        val expected = if (isGram) removeAngleBraces(correctAnsWithPlaceHolder) else correctAns
        // A non-empty list of accepted answers takes precedence, and one match in it is enough.
        val right = if (correctAnswers.isNotEmpty()) correctAnswers.any { isCorrectAnswer(it, answer) } else isCorrectAnswer(expected, answer)
        // Any other kind of task returns here with nothing changed.
        val (answerState, param) = when (task) {
            is Quiz -> task.answerSubmittedState to task.objParam
            is QuizListening -> task.answerSubmittedState to task.objParam
            is QuizSpeaking -> task.answerSubmittedState to task.objParam
            is TestType -> task.answerSubmittedState to task.objParam
            else -> return
        }
        // Marks the page answered; the second flag is isTyped, which the screen reads as
        // isTakeHint and shows orange when the answer is right.
        answerState.value = AnswerSubmittedState(true, isTyped, answer)
        val state = quizState.value
        if (state.settingModel.isAudio) {
            // The sound gets the multiplier from before this answer is counted.
            if (right) soundManager.playCorrect(state.multiplier()) else soundManager.playWrong()
        }
        val color = if (!right) Red else if (isTyped) Orange else Green
        val known = colors[param.obj]
        // A word that is once red or orange keeps that colour: wrong then right stays red, and
        // right then wrong becomes red.
        if (known != Red && known != Orange) colors[param.obj] = color
        quizState.update { state ->
            val inRow = if (right && !isTyped) state.previousCorrectAnswers + 1 else 0
            // Six in a row starts 4x, and a running 4x lasts while the streak goes on; 2x works
            // the same way from three and is never on together with 4x.
            val is4x = inRow >= 6 || (state.isCounterRunningFor4x && inRow > 0)
            val is2x = !is4x && (inRow >= 3 || (state.isCounterRunningFor2x && inRow > 0))
            // Points use the multiplier from before this answer: the third right answer in a row
            // earns 10 and turns on 2x, the fourth earns 20, the sixth earns 20 and turns on 4x,
            // and the seventh earns 40.
            val points = if (right && !isTyped) 10 * state.multiplier() else 0
            score += points
            if (right) rightAnswers++
            val timerStarts = (is2x && !state.isCounterRunningFor2x) || (is4x && !state.isCounterRunningFor4x)
            // moveToNextPagePending set to true shows the next button, and the pop-up shows this
            // answer's points.
            QuizState(
                state.quizImage, state.gamesList, state.settingModel, state.selectedLang, state.wordList, state.currentTask,
                ScoreState(true, false, right, !right, "+$points"), state.scoreCounter + points, state.currentPage, inRow,
                is2x, is4x, TIMER_MILLIS, if (timerStarts) state.isRefreshCounter + 1 else state.isRefreshCounter,
                state.isSpeechComplete, state.highScore, true, state.resultState,
            )
        }
    }

    /** Shows the next page, or the result after the last one. */
    fun next() {
        val state = quizState.value
        // After the last page, getOrNull gives null, which leads to the result.
        val page = state.currentPage + 1
        val game = state.gamesList.getOrNull(page)
        val task = when (game) {
            null -> CurrentTask.RESULT
            is Quiz -> CurrentTask.QUIZTASK
            is QuizListening -> CurrentTask.QUIZLISTENING
            is QuizSpeaking -> CurrentTask.QUIZSPEAKING
            is Test -> CurrentTask.TESTTASK
            is Memo -> CurrentTask.MEMORYTASK
            else -> CurrentTask.QUIZTASK
        }
        // Words never graded are shown light grey.
        val words = repository.words.map { it.copy(color = colors[it.obj] ?: LightGrey) }
        // Memo pages ask nothing, so they are left out of the percentage.
        val asked = state.gamesList.count { it !is Memo }
        val highScore = maxOf(state.highScore, score)
        // Integer percentage: 7 right of 9 asked gives 700 / 9 = 77, and with nothing asked it is
        // 0 instead of a division by zero.
        val result = if (game == null) ResultState(highScore, "$score", "${if (asked == 0) 0 else rightAnswers * 100 / asked}", rightAnswers) else state.resultState
        // Progress is recorded when the result is reached, with the time the timer last started.
        if (game == null) viewModelScope.launch { progressRepository.recordQuiz(rightAnswers, repository.lection?.type == SYS_GRAMMER, timer.startTime, score.toInt()) }
        // Mask 31 sets both argument bits of ScoreState to their defaults, hiding the pop-up, and
        // moveToNextPagePending is false until the next answer.
        quizState.value = QuizState(
            state.quizImage, state.gamesList, state.settingModel, state.selectedLang, if (game == null) ItemList(words) else state.wordList,
            task, ScoreState(false, false, 31), state.scoreCounter, page, state.previousCorrectAnswers, state.isCounterRunningFor2x,
            state.isCounterRunningFor4x, state.timeForCounter, state.isRefreshCounter, state.isSpeechComplete,
            if (game == null) highScore else state.highScore, false, result,
        )
    }

    /** The bonus timer ran out: answers count once again. */
    override fun onCompleteTimer() {
        // Bits 1024 and 2048 are cleared, so only the two bonus flags are given, both false; the
        // streak and score stay.
        quizState.update { QuizState.`copy$default`(it, null, null, null, null, null, 0, 0, 0, false, false, 0, 0, 0L, null, 0x3ffff and (1024 or 2048).inv()) }
    }

    override fun onSpeak(objParam: ObjParam, text: String, flag: Boolean) {
        // Only the text and flag reach the speaker; objParam is not used.
        speaker.speak(text, flag)
    }

    override fun onClose() {
        // The screen answers this event by calling onBack.
        viewModelScope.launch { events.emit(QuizEvent.Close) }
    }

    // 4x is checked first, so it wins if both flags are set.
    private fun QuizState.multiplier() = if (isCounterRunningFor4x) 4 else if (isCounterRunningFor2x) 2 else 1

    private companion object {
        /**
         * How long a bonus runs in ms, passed to the header as timeForCounter.
         */
        const val TIMER_MILLIS = 10_000
    }
}

/** The same state showing the quiz's image. */
fun QuizState.withImage(image: ItemImage): QuizState = QuizState(image, gamesList, settingModel, selectedLang, wordList, currentTask, scoreState,
    scoreCounter, currentPage, previousCorrectAnswers, isCounterRunningFor2x, isCounterRunningFor4x, timeForCounter, isRefreshCounter,
    isSpeechComplete, highScore, moveToNextPagePending, resultState)
