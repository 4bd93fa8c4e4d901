/*
 * Checks that a SettingModel written into a preferences map by updateSetting reads back equal
 * through quizSettingModel. It also checks that an empty map, or a stored value that is not
 * parseable JSON, both read as the default SettingModel.
 */
package com.fenlero.preferences

import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.preferencesOf
import com.fenlero.model.data.SettingModel
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingModelStoreTest {
    @Test
    fun storedSettingsReadBackAndAMissingOrBrokenValueReadsAsTheDefaults() {
        val prefs = mutablePreferencesOf()
        updateSetting(prefs, SettingModel(isDark = true, engine = "com.example.tts"))
        assertEquals(SettingModel(isDark = true, engine = "com.example.tts"), prefs.quizSettingModel())
        assertEquals(SettingModel(), preferencesOf().quizSettingModel())
        assertEquals(SettingModel(), preferencesOf(FenleroPreference.QUIZ_SETTING_KEY to "not json").quizSettingModel())
    }
}
