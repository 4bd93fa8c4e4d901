/*
 * Appends each typed character to answerState, inserts spaces at listed positions, and submits
 * through the current owner callback when the answer reaches the correct text's length; input
 * after answering is ignored.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.QuizListening
import kotlin.jvm.internal.Lambda

class QuizCharInputHandler(
    val listening: QuizListening,
    val answerState: MutableState<String>,
    owner: MutableState<QuizCallback>
) : Lambda<Unit>(1), Function1<Char, Unit> {

    val owner: State<QuizCallback> = owner

    override fun invoke(charValue: Char) {
        if (listening.answerSubmittedState.value.isAnswered) {
            return
        }
        answerState.value += charValue

        // Example: with spaceIndexes {3}, typing c, a, t gives "cat " so the next letter lands
        // after the space.
        if (listening.spaceIndexes.contains(answerState.value.length)) {
            answerState.value += " "
        }

        if (answerState.value.length == listening.correctAnsText.text.length) {
            owner.value.submitAns(
                listening,
                answerState.value,
                isGram = listening.isGram,
                correctAns = listening.correctAnsText.text,
                correctAnsWithPlaceHolder = listening.correctAnsWithPlaceHolder.text
            )
        }
    }
}
