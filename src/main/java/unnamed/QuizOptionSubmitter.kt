/*
 * Handles a chosen quiz answer by looking up the QuizCallback from the given State on each call
 * and submitting the question, option and correct answers.
 */
package unnamed

import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.QuizFourQues
import androidx.compose.runtime.State

class QuizOptionSubmitter(
    private val question: QuizFourQues,
    private val viewModelOwner: State<*>
) : Function1<String, Unit> {
    override fun invoke(selectedOption: String) {
        val callback: QuizCallback = quizCallback(viewModelOwner)
        callback.submitAns(question, selectedOption, correctAnswers = question.correctAnswers)
    }
}
