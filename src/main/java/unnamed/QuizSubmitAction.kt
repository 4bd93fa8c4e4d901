/*
 * Provides a no-argument action that submits a quiz item's correct answer through the QuizCallback
 * currently held in state. The state is read on every invoke, so a callback that is swapped in
 * later is still the one called.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlero.common.extension.removeAngleBraces
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.QuizChars

class QuizSubmitAction(
    private val chars: QuizChars,
    callback: MutableState<QuizCallback>,
) : () -> Unit {
    /**
     * Kept as read-only State, because the action only ever reads the callback.
     */
    private val callback: State<QuizCallback> = callback

    override fun invoke() {
        val currentCallback = callback.value
        val charCopy = chars
        val ansTxt = charCopy.correctAnsText
        // Grammar answers are checked against the placeholder text without angle braces
        val finalAnsTxt =
            if (!charCopy.isGram) ansTxt.text else charCopy.correctAnsWithPlaceHolder.text.removeAngleBraces()
        val gram = charCopy.isGram
        val correctMean = charCopy.correctAnsText.text
        val correctAnsTxt = charCopy.correctAnsWithPlaceHolder.text

        // The third argument is always true. Grammar items send the placeholder text with its
        // angle braces removed as the answer, and all other items send the plain correct answer
        // text.
        currentCallback.submitAns(
            chars,
            finalAnsTxt,
            true,
            gram,
            correctMean,
            correctAnsTxt
        )
    }
}
