/*
 * Submits a chosen answer string for one four-question quiz. On each call it obtains the callback
 * from owner through quizCallback, then passes the quiz, the answer and the quiz's own correct
 * answers to submitAns.
 */
package unnamed

import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.QuizFourQues
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State

class QuizAnswerSubmitter(
    private val quiz: QuizFourQues,
    owner: State<*>,
) : Lambda<Unit>(1),
    Function1<String, Unit> {

    private val owner: State<*> = owner

    override fun invoke(it: String) {
        // The callback is looked up again on every call and is not stored in a field.
        val vm: QuizCallback = quizCallback(owner)

        vm.submitAns(quiz,
            it,
            correctAnswers = quiz.correctAnswers)
    }
}
