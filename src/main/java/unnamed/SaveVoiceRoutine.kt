/*
 * Suspending step that saves the given voice for the given language through the view model's
 * speaker.
 */
package unnamed

import com.fenlero.model.data.Lang
import com.fenlero.model.data.VoiceItem

class SaveVoiceRoutine(
    private val viewModel: SpeechSettingsViewModel,
    private val language: Lang,
    private val voice: VoiceItem,
) {
    suspend fun run() {
        viewModel.speaker.saveVoice(language, voice)
    }
}
