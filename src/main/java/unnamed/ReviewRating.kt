package unnamed

import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.common.R
import com.fenlero.model.data.LectionId
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The review prompt's event: the lection the user is asked to rate. */
data class LessonInit(val lectionId: LectionId)

/** The events a lection's review model sends, for a hand-written state machine as well. */
class LessonEvents {
    /**
     * Conflated: only the latest unreceived event is kept, and send never suspends.
     */
    val channel = Channel<LessonInit>(Channel.CONFLATED)

    fun send(event: LessonInit, continuation: Continuation<*>): Any? = runFor(continuation) { channel.send(event) }
}

/** The session's review state: the user's rating asks for a store review. */
data class ReviewState(val userReviewRating: Boolean = false)

/** A lection's review prompt: asks for a rating while none was given and no review submitted. */
class ReviewRatingViewModel(
    val preference: FenleroPreference,
    val packId: Long,
    val levelNum: Int,
    val orderNo: Int,
    val languageCode: String,
    val lessonType: String,
    val packngo: Long,
    val id: Long,
    val languageId: Int,
) : ViewModel() {
    val events = LessonEvents()

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ReviewRatingCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

/**
 * The rating prompt of an opened lection. A rating is stored; five stars ask Google Play for a store
 * review (none binds where no Play Store is installed), and a finished review flow is kept as submitted.
 */
@Composable
fun ReviewPrompt(session: ReviewViewModel, pck: Long, lec: Long, owner: Long, type: String, lang: String) {
    // The key holds the pack, lection and owner, so each lection gets its own model, reused across
    // recompositions.
    val model = viewModel(key = "review/$pck/$lec/$owner") {
        // owner goes to packngo and lec goes to id. The level, order and language id are 0.
        ReviewRatingViewModel(session.preference, pck, 0, 0, lang, type, owner, lec, 0)
    }
    var asked by remember { mutableStateOf<LessonInit?>(null) }
    // Keyed on the model, so one event is received per model and the prompt shows at most once
    // until the model changes.
    LaunchedEffect(model) { asked = model.events.channel.receive() }
    val scope = rememberCoroutineScope()
    if (asked != null) {
        AlertDialog(
            onDismissRequest = { asked = null },
            title = { Text(stringResource(R.string.rating_android_top)) },
            text = { Text(stringResource(R.string.rating_android_text)) },
            confirmButton = {
                Row {
                    for (stars in 1..5) TextButton({
                        // Cleared first, so the dialog closes before the rating is stored.
                        asked = null
                        scope.launch {
                            // Stored before the updater runs, so the updater reads this rating (1
                            // to 5).
                            session.preference.setPackReviewRating(stars.toFloat())
                            ReviewRatingUpdater(session).invoke()
                        }
                    }) { Text("$stars ★") }
                }
            },
            dismissButton = { TextButton({ asked = null }) { Text(stringResource(R.string.rating_android_button_no)) } },
        )
    }
    val review by session.state.collectAsState()
    // The context must be an Activity itself; a wrapping context fails this cast.
    val activity = LocalContext.current as Activity
    // Runs when the flag becomes true, not on every recomposition.
    LaunchedEffect(review.userReviewRating) {
        if (review.userReviewRating) requestStoreReview(session, activity)
    }
}

/** Google Play's in-app review; once its flow has run the review counts as submitted. */
fun requestStoreReview(session: ReviewViewModel, activity: Activity) {
    val manager = session.reviewManager
    // A failed request launches no flow and stores nothing.
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            manager.launchReviewFlow(activity, request.result).addOnCompleteListener {
                // The flow's end does not say whether a review was left, so any finish counts as
                // submitted. The write runs in the session's scope and outlives this screen.
                session.viewModelScope.launch { session.preference.setReviewSubmitted(true) }
            }
        }
    }
}
