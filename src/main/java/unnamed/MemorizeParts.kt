package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.font.FontWeight
import com.fenlero.model.data.quiz.Memorize
import com.fenlero.model.data.quiz.QuizCallback
import androidx.compose.ui.text.SpanStyle as ComposeSpanStyle

// The memorize card's pieces that SentenceCard names.

/** A span's style in the packed form the screens build it: colour, sizes and weight (0 or null for none). */
class SpanStyle(
    private val color: Long, private val fontSize: Long, private val fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: Any?, fontFeatureSettings: String?, private val letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, private val background: Long, textDecoration: Any?, shadow: Any?, defaults: Int,
) {
    /**
     * Only colour, font size, weight, letter spacing and background carry over. The other
     * constructor arguments are taken and dropped.
     */
    fun toSpanStyle() = ComposeSpanStyle(
        color = colorOf(color), fontSize = textUnit(fontSize), fontWeight = fontWeight, letterSpacing = textUnit(letterSpacing),
        background = colorOf(background),
    )
}

/** The card's turn: its rotation about the vertical axis, 0 (front) to 180 degrees (back). */
class FlipState(val rotation: State<Float>)

/**
 * The layer of one of the card's parts (kind 0 text, 1 sound, 2 words, 3 label): turned with the card's back so it reads the
 * right way round, and shown only on the side that faces the viewer.
 */
class FlipTransform(private val selected: Boolean, private val flipState: FlipState, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // The rotation is read inside the layer block, so a change in rotation updates the layer
        // without recomposing.
        val rotation = flipState.rotation.value
        // A selected part is pre-turned 180 degrees, so once the card passes half a turn it reads
        // the right way round.
        scope.rotationY = if (selected) 180f else 0f
        // Selected parts show only past 90 degrees and the rest only up to 90, so exactly one side
        // is visible at any angle. At exactly 90 the unselected side still shows.
        scope.alpha = if (selected == rotation > 90f) 1f else 0f
    }
}

