/*
 * Writes the given value into the language-sheet-shown flag of a preferences edit.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setLangSheetShown(
    prefs: MutablePreferences,
    value: Boolean
) {
    prefs[FenleroPreference.IS_LANG_SHEET_SHOWN] = value
}
