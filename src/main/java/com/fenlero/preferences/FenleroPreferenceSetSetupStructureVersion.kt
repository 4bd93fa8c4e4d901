/*
 * Records the setup structure version string in a preferences edit under
 * SETUP_STRUCTURE_VERSION_STR.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences

internal fun setSetupStructureVersion(
    prefs: MutablePreferences,
    version: String
) {
    prefs[FenleroPreference.SETUP_STRUCTURE_VERSION_STR] = version
}
