/*
 * Stores a voice code under whichever accent key the caller passes, so one function serves any
 * accent preference.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun MutablePreferences.setAccentVoiceCode(
    accentKey: Preferences.Key<String>,
    voiceCode: String
) {
    set(accentKey, voiceCode)
}
