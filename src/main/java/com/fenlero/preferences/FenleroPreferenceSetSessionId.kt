/*
 * Stores the given integer session id in a preferences edit, replacing any earlier one.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setSessionId(prefs: MutablePreferences, id: Int) {
    prefs[FenleroPreference.SESSION_ID_KEY] = id
}
