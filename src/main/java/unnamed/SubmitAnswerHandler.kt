/*
 * Handler that passes each answer string, the quiz and its correctAnswers to the lazily resolved
 * callback's submitAns.
 */
package unnamed

import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.QuizThreeQues

fun submitAnswerHandler(quiz: QuizThreeQues, callbackLazy: Lazy<QuizCallback>): (String) -> Unit = {
    callbackLazy.value.submitAns(quiz, it, correctAnswers = quiz.correctAnswers)
}
