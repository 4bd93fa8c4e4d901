/*
 * Builds quiz settings from the stored setting value through toSettingModel.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.Preferences
import com.fenlero.model.data.SettingModel
import com.fenlero.model.data.toSettingModel

fun Preferences.quizSettingModel(): SettingModel {
    val setting = this[FenleroPreference.QUIZ_SETTING_KEY]

    // A missing key yields SettingModel() with its defaults instead of failing.
    return setting?.toSettingModel() ?: SettingModel()
}
