/*
 * Stores the given sub-sheet value and also sets the finish-sheet flag to true, whatever that
 * value is.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setOnboardingSubSheetShown(
    prefs: MutablePreferences,
    value: Boolean
) {
    prefs[FenleroPreference.IS_SUB_SHEET_SHOWN] = value
    prefs[FenleroPreference.IS_FINNISH_SHEET_SHOW] = true
}
