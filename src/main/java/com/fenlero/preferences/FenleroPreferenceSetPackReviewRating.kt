/*
 * Stores the rating as given in a preferences edit under PACK_REVIEW_RATING.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setPackReviewRating(prefs: MutablePreferences, rating: Float) {
    prefs[FenleroPreference.PACK_REVIEW_RATING] = rating
}
