/*
 * Sets userReviewRating in state only when no review has been submitted and the stored pack rating
 * is at least 5.
 */
package unnamed

import kotlinx.coroutines.flow.update

class ReviewRatingUpdater(
    private val owner: ReviewViewModel
) {
    suspend operator fun invoke() {
        if (owner.preference.isReviewSubmitted()) {
            return
        }

        val rating = owner.preference.getPackReviewRating()
        if (rating >= 5f) {
            owner.state.update { it.copy(userReviewRating = true) }
        }
    }
}
