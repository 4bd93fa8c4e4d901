/*
 * Writes the given review-submitted value into a preferences edit under IS_REVIEW_SUBMITTED.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setReviewSubmitted(
    prefs: MutablePreferences,
    value: Boolean
) {
    prefs[FenleroPreference.IS_REVIEW_SUBMITTED] = value
}
