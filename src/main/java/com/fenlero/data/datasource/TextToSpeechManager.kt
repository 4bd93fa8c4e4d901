package com.fenlero.data.datasource

import android.content.Context
import android.speech.tts.TextToSpeech
import com.fenlero.data.repository.VoiceRepository
import com.fenlero.model.data.VoiceItem
import com.fenlero.preferences.FenleroPreference
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** The device's own speech engine. */
class TextToSpeechManager(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val voiceRepository: VoiceRepository,
) {
    private val lock = Mutex()
    private var textToSpeech: TextToSpeech? = null
    private val started = CompletableDeferred<Boolean>()

    /**
     * The engine (the one the settings name, else the device's default), or null when it reported
     * that it cannot start. An engine that has not reported within START_TIMEOUT_MS is used as it
     * is, so a silent engine does not hold the voices and the speech up for good.
     */
    private suspend fun engine(): TextToSpeech? = lock.withLock {
        val engine = textToSpeech ?: withContext(Dispatchers.Main) {
            val engineName = fenleroPreference.getObserveSettingModel().first().engine
            TextToSpeech(context, { status -> started.complete(status == TextToSpeech.SUCCESS) }, engineName)
        }.also { textToSpeech = it }
        val ready = withTimeoutOrNull(START_TIMEOUT_MS) { started.await() } ?: true.also { started.complete(true) }
        if (ready) engine else null
    }

    /** The device's voices for a language. */
    suspend fun voices(locale: Locale): List<VoiceItem> {
        val engine = engine() ?: return emptyList()
        return engine.voices.orEmpty()
            .filter { it.locale.language == locale.language }
            .map { VoiceItem(it.name, it.locale.toLanguageTag(), false) }
            .sortedBy { it.name }
    }

    /** Speaks the text with the voice, or in the language when the device does not have the voice; slow speaks at half speed. */
    suspend fun speak(text: String, locale: Locale, voice: VoiceItem?, slow: Boolean) {
        val engine = engine() ?: return
        val deviceVoice = voice?.let { chosen -> engine.voices.orEmpty().firstOrNull { it.name == chosen.name } }
        if (deviceVoice != null) engine.voice = deviceVoice else engine.language = locale
        engine.setSpeechRate(if (slow) SLOW_RATE else 1f)
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    private companion object {
        const val SLOW_RATE = 0.5f
        const val START_TIMEOUT_MS = 3000L
    }
}
