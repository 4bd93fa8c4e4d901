/*
 * Decides whether to send a lesson-start event after a pack review, as a four-state suspend
 * lambda. State 0 asks the preference store whether a review was already submitted, and state 1
 * receives that answer. If one was submitted, the run ends. Otherwise state 2 receives the stored
 * pack rating, and when it is zero and the language id is zero, a LessonInit built from the view
 * model's lesson fields is sent on its events channel. State 3 resumes after that send and ends at
 * once.
 */
package unnamed

import com.fenlero.model.data.LectionId
import com.fenlero.preferences.FenleroPreference

class ReviewRatingCoroutine(
    val viewModel: ReviewRatingViewModel,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return ReviewRatingCoroutine(viewModel, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as CoroutineContinuation) as ReviewRatingCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val viewModel = this.viewModel
        val rating: Any?
        if (label == 3) {
            RuntimeHelpers.throwOnFailure(result)
            return UnitResult.INSTANCE
        } else if (label == 2) {
            RuntimeHelpers.throwOnFailure(result)
            // The rating arrives as the resume value when the read suspended.
            rating = result
        } else if (label == 0 || label == 1) {
            val submitted: Any?
            if (label == 1) {
                RuntimeHelpers.throwOnFailure(result)
                // The submitted flag arrives as the resume value when the first read suspended.
                submitted = result
            } else {
                RuntimeHelpers.throwOnFailure(result)
                val preference: FenleroPreference = viewModel.preference
                this.label = 1
                submitted = preference.isReviewSubmitted(this)
                if (submitted === suspended) {
                    return suspended
                }
            }
            if (submitted as Boolean) {
                return UnitResult.INSTANCE
            }
            val preference: FenleroPreference = viewModel.preference
            this.label = 2
            rating = preference.getPackReviewRating(this)
            if (rating === suspended) {
                return suspended
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Both checks must hold: a rating of 0.0 with language id 0 sends the event, while a
        // rating of 3.5 or any non-zero language id ends without sending.
        if ((rating as Number).toFloat() == 0.0f && viewModel.languageId == 0) {
            val lessonInit = LessonInit(
                LectionId(
                    viewModel.packId,
                    viewModel.levelNum,
                    viewModel.orderNo,
                    viewModel.languageCode,
                    viewModel.lessonType,
                    viewModel.packngo,
                    viewModel.id
                )
            )
            // A send that does not suspend falls through to the Unit return below.
            this.label = 3
            if (viewModel.events.send(lessonInit, this) === suspended) {
                return suspended
            }
        }
        return UnitResult.INSTANCE
    }
}
