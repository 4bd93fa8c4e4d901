/*
 * Stores the given session source string unchanged in a preferences edit under SESSION_SOURCE.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setSessionSource(prefs: MutablePreferences, source: String) {
    prefs[FenleroPreference.SESSION_SOURCE] = source
}
