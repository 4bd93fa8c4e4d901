package unnamed

import com.fenlero.model.data.quiz.CurrentTask
import com.fenlero.model.data.quiz.Memo
import com.fenlero.model.data.quiz.Quiz
import com.fenlero.model.data.quiz.QuizListening
import com.fenlero.model.data.quiz.QuizSpeaking
import com.fenlero.model.data.quiz.Test
import kotlinx.coroutines.flow.update

/**
 * Prepares the quiz games and stores them together with the task type of the first game,
 * or emits [QuizEvent.NoQuiz] when no game was prepared.
 */
class QuizTaskStarter (
    private val host: QuizTaskHost
) {
    suspend operator fun invoke() {
        val games = host.repository.prepareQuizSync()
        // A null result and an empty list are both treated as no quiz.
        if (!games.isNullOrEmpty()) {
            // Only the first game decides the task type; unknown game kinds fall back to the quiz
            // task.
            val wordList = when(games.first()) {
                is Quiz         -> CurrentTask.QUIZTASK
                is QuizListening-> CurrentTask.QUIZLISTENING
                is QuizSpeaking -> CurrentTask.QUIZSPEAKING
                is Test         -> CurrentTask.TESTTASK
                is Memo         -> CurrentTask.MEMORYTASK
                else -> CurrentTask.QUIZTASK
            }
            // The games and their task type are written in one update, so readers never see one
            // without the other.
            host.quizState.update {
                it.copy(
                    gamesList = games, currentTask = wordList
                )
            }
        } else {
            host.events.emit(QuizEvent.NoQuiz)
        }
    }
}
