/*
 * One-argument callback whose behavior is chosen by kind. Kind 0 treats the argument as a
 * SettingModel and launches an UpdateSettingRoutine in the view model's scope. Kind 1 launches a
 * SaveVoiceRoutine for the voice, and any other kind speaks the language's welcome string with
 * that voice. Both voice branches read the selected language from uiState and do nothing while it
 * is null.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.fenlero.common.getWelcomeString
import com.fenlero.model.data.SettingModel
import com.fenlero.model.data.VoiceItem
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class VoiceSelectionHandler(
    private val viewModel: SpeechSettingsViewModel,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    fun handleVoice(item: VoiceItem) {
        when (kind) {
            1 -> {
                val selectedLanguage = viewModel.uiState.value
                val language = selectedLanguage.language
                if (language != null) {
                    viewModel.viewModelScope.launch {
                        SaveVoiceRoutine(viewModel, language, item).run()
                    }
                }
            }

            else -> {
                val selectedLanguage = viewModel.uiState.value
                val language = selectedLanguage.language
                if (language != null) {
                    viewModel.speaker.speak(
                        getWelcomeString(language.code),
                        voice = item
                    )
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if a kind-0 handler receives anything but a
                // SettingModel.
                val model = p1 as SettingModel
                viewModel.viewModelScope.launch {
                    UpdateSettingRoutine(viewModel, model).run()
                }
            }

            else -> handleVoice(p1 as VoiceItem)
        }
    }
}
