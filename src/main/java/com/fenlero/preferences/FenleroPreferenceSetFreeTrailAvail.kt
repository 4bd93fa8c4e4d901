/*
 * Sets the free-trail flag to true in a preferences edit, whatever its earlier value.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setFreeTrailAvail(prefs: MutablePreferences) {
    prefs[FenleroPreference.IS_FREE_TRAIL_AVAIL] = true
}
