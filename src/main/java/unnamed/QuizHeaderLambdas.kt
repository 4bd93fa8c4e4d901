package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.fenlero.model.data.quiz.QuizCallback

// The quiz header's remembered lambdas, each for the one kind the header creates.

/** The end of the score pop-up's slide (kind 6): it does no work beyond ending. */
class CallbackReader(private val kind: Int, private val callbackState: State<*>) : (Float) -> Unit {
    override fun invoke(value: Float) {}
}

/** The header's close button (kind 8): leaves the quiz through the latest callback. */
class CloseHandler(private val kind: Int, private val callbackState: State<*>) : () -> Any {
    /**
     * The callback is read at click time, so one replaced after composition is the one closed
     * through.
     */
    override fun invoke(): Any {
        (callbackState.value as QuizCallback).onClose()
        return Unit
    }
}

/** The score pop-up's layer (kind 22): fades by the first animation and slides by the second. */
class AlphaOffsetFunction(private val alpha: State<*>, private val kind: Int, private val offset: State<*>) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Read inside the layer block, so each animation frame only redraws without recomposing;
        // both states must hold a Float or the cast throws.
        scope.alpha = alpha.value as Float
        scope.translationY = offset.value as Float
    }
}
