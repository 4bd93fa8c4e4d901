package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlero.common.R
import com.fenlero.model.data.ObjParam
import com.fenlero.model.data.quiz.QuizCallback
import com.fenlero.model.data.quiz.ResultState
import com.fenlero.model.data.quiz.Word

// The result screen's remembered lambdas and restart blocks, each for the kind QuizComposables creates.

/** The footer's primary button: marks it pressed and leaves the quiz through the latest callback. */
class ColorProviderLambda(private val callbackState: State<*>, private val pressed: MutableState<Any?>) : () -> Any {
    override fun invoke(): Any {
        // Set before onClose, so it is already true whatever that call does.
        pressed.value = true
        (callbackState.value as QuizCallback).onClose()
        return Unit
    }
}

/** The footer's text button (kind 9): starts the quiz again through the latest callback. */
class ClickLambda(private val kind: Int, private val callbackState: State<*>) : () -> Any {
    /**
     * Read at click time, so a callback replaced after composition is the one used.
     */
    override fun invoke(): Any {
        (callbackState.value as QuizCallback).onRepeat()
        return Unit
    }
}

/** A footer button's label: "next" on the primary button, or the text of the given resource. */
class InnerContentLambda(private val textId: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * The state only selects this constructor; the label is always R.string.next.
     */
    constructor(pressed: MutableState<*>) : this(R.string.next)

    /**
     * Runs the Text with changed 0, so nothing is taken as unchanged.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = invokeComposable({ Text(stringResource(textId)) }, composer, 0)
}

/** The score card's content: the share of right answers in a ring, the score and the high score. */
class ScoreLambda(
    private val highScore: Long, private val percentage: String, private val score: String, private val correctAnswers: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable({
        Row(Modifier.padding(16.dp), Arrangement.spacedBy(16.dp), Alignment.CenterVertically) {
            // Changed and defaults are both 0: no argument is taken as unchanged and none falls
            // back to its default.
            QuizComposables.ProgressIndicator(
                Modifier.size(120.dp), percentage, "$correctAnswers ${stringResource(R.string.correct)}", currentComposer, 0, 0,
            )
            Column {
                Text("${stringResource(R.string.Score)}: $score")
                Text("${stringResource(R.string.heighscore)}: $highScore")
            }
        }
    }, composer, 0)
}

/** Recomposes the footer (kind 6) or a word group with the arguments it was called with. */
class UpdateBlock private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The footer's restart; the kind is stored so invoke can tell it from a word group.
     */
    constructor(modifier: Modifier?, callback: QuizCallback, changed: Int, defaults: Int, kind: Int) :
        this(kind, modifier, callback, null, changed, defaults)

    /**
     * Kind 0 sends invoke down the word group branch; this use has no defaults.
     */
    constructor(titleId: Int, words: List<*>, callback: QuizCallback, changed: Int) : this(0, titleId, words, callback, changed, 0)

    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 forces the restarted call to run its body instead of skipping; the other bits
        // replay the flags of the first call.
        val flags = ChangedFlags.updateChangedFlags(changed or 1)
        // Any kind but 6 is read as a word group, so the casts below throw for a footer stored
        // with another kind.
        if (kind == 6) {
            QuizComposables.QuizFooter(first as Modifier?, second as QuizCallback, composer, flags, defaults)
        } else {
            QuizComposables.WordListSection(first as Int, second as List<*>, third as QuizCallback, composer, flags)
        }
    }
}

/** Recomposes the progress ring (kind 11) or the result screen (kind 12) with the arguments it was called with. */
class ForwardUpdateBlock private constructor(
    private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Defaults is stored in fourth, which the kind 11 branch passes as ProgressIndicator's last
     * argument.
     */
    constructor(modifier: Modifier?, percentage: String?, label: String?, changed: Int, defaults: Int, kind: Int) :
        this(kind, modifier, percentage, label, defaults, changed)

    /**
     * Third holds the index and fourth the callback, in the order ResultScreen takes them.
     */
    constructor(resultState: ResultState, words: List<*>, index: Int, callback: QuizCallback, changed: Int, kind: Int) :
        this(kind, resultState, words, index, callback, changed)

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ChangedFlags.updateChangedFlags(changed or 1)
        // Any kind but 11 takes the result screen branch.
        if (kind == 11) {
            QuizComposables.ProgressIndicator(first as Modifier?, second as String?, third as String?, composer, flags, fourth as Int)
        } else {
            QuizComposables.ResultScreen(first as ResultState, second as List<*>, third as Int, fourth as QuizCallback, composer, flags)
        }
    }
}

/** Recomposes the score card with the arguments it was called with. */
class ScoreSummaryUpdate(
    private val highScore: Long, private val score: String?, private val correctAnswers: Int, private val percentage: String?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same flag rule as the other restarts: bit 0 forces a rerun, and the defaults pass through
     * unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) = QuizComposables.ScoreSummary(
        highScore, score, correctAnswers, percentage, composer, ChangedFlags.updateChangedFlags(changed or 1), defaults,
    )
}
