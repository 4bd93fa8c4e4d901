package com.fenlero.data.datasource

import android.content.Context
import com.fenlero.common.DEFAULT_SEL_LANG
import com.fenlero.common.langOf
import com.fenlero.data.repository.VoiceRepository
import com.fenlero.model.data.Lang
import com.fenlero.model.data.VoiceItem
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Speaks words with the chosen voice, on the device engine or Google's. */
class TextToSpeechSpeaker(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
    val fenleroPreference: FenleroPreference,
    val voiceRepository: VoiceRepository,
    val textToSpeechManager: TextToSpeechManager,
    val textToSpeechGoogleApiManager: TextToSpeechGoogleApiManager,
) {
    /** The voices to choose from for a language: the device's, and Google's natural voices when the settings ask for them. */
    suspend fun voices(lang: Lang): List<VoiceItem> {
        val natural = fenleroPreference.getObserveSettingModel().first().isNaturalVoice
        val naturalVoices = if (natural) textToSpeechGoogleApiManager.voices(lang.locale) else emptyList()
        return textToSpeechManager.voices(lang.locale) + naturalVoices
    }

    /** The name of the voice chosen for a language, or null before a choice. */
    fun observeVoiceName(lang: Lang): Flow<String?> = voiceRepository.observeVoiceName(lang)

    suspend fun saveVoice(lang: Lang, voice: VoiceItem) {
        voiceRepository.saveVoice(lang, voice)
    }

    /**
     * Speaks the text in the learning language with the voice given, else with the one chosen for
     * the language, else with the device's default; slow speaks at half speed.
     */
    fun speak(text: String, slow: Boolean = false, voice: VoiceItem? = null) {
        scope.launch(ioDispatcher) {
            val lang = langOf(fenleroPreference.selectedLang.first() ?: DEFAULT_SEL_LANG)
            val chosen = voice ?: chosenVoice(lang)
            if (chosen != null && chosen.isNatural) {
                textToSpeechGoogleApiManager.speak(text, chosen, slow)
            } else {
                textToSpeechManager.speak(text, lang.locale, chosen, slow)
            }
        }
    }

    private suspend fun chosenVoice(lang: Lang): VoiceItem? {
        val name = voiceRepository.observeVoiceName(lang).first() ?: return null
        return voices(lang).firstOrNull { it.name == name }
    }
}
