/*
 * Stores the given onboarding-completion value in a preferences edit under
 * IS_ONBOARDING_COMPELETE.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setOnboardingCompleted(
    prefs: MutablePreferences,
    value: Boolean
) {
    prefs[FenleroPreference.IS_ONBOARDING_COMPELETE] = value
}
