/*
 * Fetches speech from Google's text-to-speech service and plays it. speak renders the text on the
 * IO dispatcher into a WAV file in the cache, named from the voice, the speed and the text, so a
 * repeat is read from disk. It then plays that file on the main dispatcher with a single
 * MediaPlayer. Voice lists are kept in memory per language code. A network or HTTP failure ends in
 * no voices or no sound rather than an error.
 */
package com.fenlero.data.datasource

import android.content.Context
import android.media.MediaPlayer
import com.fenlero.data.repository.VoiceRepository
import com.fenlero.model.data.VoiceItem
import com.fenlero.network.ApiService
import com.fenlero.network.AudioConfig
import com.fenlero.network.GoogleTTSAPI
import com.fenlero.network.SynthesisInput
import com.fenlero.network.SynthesizeRequest
import com.fenlero.network.VoiceSelectionParams
import com.fenlero.preferences.FenleroPreference
import java.io.File
import java.io.IOException
import java.util.Base64
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import retrofit2.HttpException

/** Speech from Google's text-to-speech service, downloaded and cached as files. */
class TextToSpeechGoogleApiManager(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val googleTTSAPI: GoogleTTSAPI,
    val apiService: ApiService,
    val fileDownloader: FileDownloader,
    val voiceRepository: VoiceRepository,
) {
    /**
     * Holds the single player; each play releases the previous player first, so a new word cuts
     * off one still playing.
     */
    private var player: MediaPlayer? = null
    /**
     * Keyed by language code alone, so en-US and en-GB share one entry; an empty answer is cached
     * too, but a failure is not.
     */
    private val voiceCache = ConcurrentHashMap<String, List<VoiceItem>>()

    /** Google's voices for a language, asked once per language; none when the service cannot be reached. */
    suspend fun voices(locale: Locale): List<VoiceItem> = withContext(ioDispatcher) {
        voiceCache[locale.language]?.let { return@withContext it }
        try {
            googleTTSAPI.voices(locale.language).voices.orEmpty()
                .map { VoiceItem(it.name, it.languageCodes.firstOrNull() ?: locale.toLanguageTag(), true) }
                .sortedBy { it.name }
                .also { voiceCache[locale.language] = it }
        } catch (e: IOException) {
            emptyList()
        } catch (e: HttpException) {
            emptyList()
        }
    }

    /** Speaks the text with the voice; slow speaks at half speed. Nothing is spoken when the audio cannot be had. */
    suspend fun speak(text: String, voice: VoiceItem, slow: Boolean) {
        val file = withContext(ioDispatcher) { audioFile(text, voice, slow) } ?: return
        withContext(mainDispatcher) { play(file) }
    }

    /** The cached audio of the text in the voice, fetched first when it is not cached. */
    private suspend fun audioFile(text: String, voice: VoiceItem, slow: Boolean): File? {
        val directory = File(context.cacheDir, "tts").apply { mkdirs() }
        // nameUUIDFromBytes hashes the key into a fixed name, so the same voice, speed and text
        // always map to one file.
        val file = File(directory, UUID.nameUUIDFromBytes("${voice.name}|$slow|$text".toByteArray()).toString() + ".wav")
        if (file.exists()) return file
        val request = SynthesizeRequest(SynthesisInput(text), VoiceSelectionParams(voice.locale, voice.name), AudioConfig("LINEAR16", if (slow) SLOW_RATE else 1.0))
        val audio = try {
            googleTTSAPI.synthesize(request).audioContent
        } catch (e: IOException) {
            null
        } catch (e: HttpException) {
            null
        } ?: return null
        // audioContent is Base64 text; it is decoded to the bytes written here.
        file.writeBytes(Base64.getDecoder().decode(audio))
        return file
    }

    private fun play(file: File) {
        player?.release()
        player = MediaPlayer()
        try {
            player?.setDataSource(file.path)
            player?.prepare()
            player?.start()
        } catch (e: IOException) {
            // A file that cannot be played is only logged; it stays in the cache and is tried
            // again on the next call.
            logcat(LogPriority.WARN) { "cannot play ${file.name}: $e" }
        } catch (e: RuntimeException) {
            logcat(LogPriority.WARN) { "cannot play ${file.name}: $e" }
        }
    }

    private companion object {
        const val SLOW_RATE = 0.5
    }
}
