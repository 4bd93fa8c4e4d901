package com.fenlero.data.repository

import android.content.Context
import com.fenlero.model.data.Lang
import com.fenlero.model.data.VoiceItem
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The voices the user can choose for each language. */
class VoiceRepository(val context: Context, val scope: CoroutineScope, val fenleroPreference: FenleroPreference) {
    /** The name of the voice chosen for a language, or null before a choice. */
    fun observeVoiceName(lang: Lang): Flow<String?> = fenleroPreference.getAccentVoiceCode(FenleroPreference.accentVoiceKey(lang.code))

    /**
     * Stores the voice's name under the same key that observeVoiceName builds, so observing the
     * same language reads this choice back.
     */
    suspend fun saveVoice(lang: Lang, voice: VoiceItem) {
        fenleroPreference.setAccentVoiceCode(FenleroPreference.accentVoiceKey(lang.code), voice.name)
    }
}
