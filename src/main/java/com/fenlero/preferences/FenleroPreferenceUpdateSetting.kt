/*
 * Converts a setting model to a JSON string and stores it in a preferences edit under
 * QUIZ_SETTING_KEY.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.fenlero.model.data.SettingModel
import com.fenlero.model.data.toJsonString

internal fun updateSetting(prefs: MutablePreferences, model: SettingModel) {
    val string = model.toJsonString()
    // A null or empty string leaves the stored setting as it was.
    if (string.isNullOrEmpty()) return
    prefs[FenleroPreference.QUIZ_SETTING_KEY] = string
}
