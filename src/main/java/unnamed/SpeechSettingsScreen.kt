package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlero.common.DEFAULT_SEL_LANG
import com.fenlero.common.R
import com.fenlero.common.langOf
import com.fenlero.common.ui.ChildAppBar
import com.fenlero.data.datasource.TextToSpeechSpeaker
import com.fenlero.model.data.Lang
import com.fenlero.model.data.SettingModel
import com.fenlero.model.data.VoiceItem
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.FenleroApplication
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The learning language, its voices and the one chosen for it, and the settings. */
data class SpeechSettingsUiState(
    val language: Lang? = null,
    val voices: List<VoiceItem> = emptyList(),
    val voiceName: String? = null,
    val setting: SettingModel = SettingModel(),
)

/** The voice settings: a voice per learning language, previewed before it is chosen. */
class SpeechSettingsViewModel(val speaker: TextToSpeechSpeaker, val settingRepository: FenleroPreference) : ViewModel() {
    private val state = MutableStateFlow(SpeechSettingsUiState())
    val uiState: StateFlow<SpeechSettingsUiState> = state

    init {
        viewModelScope.launch { SettingsObserverRoutine(this@SpeechSettingsViewModel).run() }
        viewModelScope.launch {
            val language = settingRepository.selectedLang.distinctUntilChanged()
            val natural = settingRepository.getObserveSettingModel().distinctUntilChanged { a, b -> a.isNaturalVoice == b.isNaturalVoice }
            combine(language, natural) { code, _ -> langOf(code ?: DEFAULT_SEL_LANG) }.collectLatest { lang ->
                state.update { it.copy(language = lang, voices = speaker.voices(lang)) }
            }
        }
        viewModelScope.launch {
            @OptIn(ExperimentalCoroutinesApi::class)
            settingRepository.selectedLang.flatMapLatest { speaker.observeVoiceName(langOf(it ?: DEFAULT_SEL_LANG)) }
                .collect { name -> state.update { it.copy(voiceName = name) } }
        }
    }

    internal fun takeSetting(setting: SettingModel) = state.update { it.copy(setting = setting) }
}

/** Hands each stored SettingModel to the voice settings' state. */
class SettingCollector(private val viewModel: SpeechSettingsViewModel, private val kind: Int) : FlowCollector<SettingModel> {
    override suspend fun emit(value: SettingModel) = viewModel.takeSetting(value)
}

class UpdateSettingRoutine(private val viewModel: SpeechSettingsViewModel, private val model: SettingModel) {
    /** Stores the settings the voice screen changed. */
    suspend fun run() {
        viewModel.settingRepository.updateSetting(model)
    }
}

/** The voice settings: whether and how words are spoken, and the learning language's voices, each with a preview. */
@Composable
fun SpeechSettingsScreen(onBack: () -> Unit, viewModel: SpeechSettingsViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    val updateSetting = remember(viewModel) { VoiceSelectionHandler(viewModel, 0) }
    val saveVoice = remember(viewModel) { VoiceSelectionHandler(viewModel, 1) }
    val previewVoice = remember(viewModel) { VoiceSelectionHandler(viewModel, 2) }
    val setting = state.setting
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ChildAppBar(state.language?.locale?.displayLanguage.orEmpty(), onBack)
        SettingSwitch(R.string.task_set_VOICE, setting.isVoice) { updateSetting(setting.copy(isVoice = it)) }
        SettingSwitch(R.string.task_automatically, setting.isAutoSpeak) { updateSetting(setting.copy(isAutoSpeak = it)) }
        SettingSwitch(R.string.features_natural_voice, setting.isNaturalVoice) { updateSetting(setting.copy(isNaturalVoice = it)) }
        for (voice in state.voices) {
            val selected = voice.name == state.voiceName
            Row(
                Modifier.fillMaxWidth().selectable(selected, onClick = { VoiceItemClickAction(saveVoice, voice, 0).invoke() }).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected, null)
                Text(voice.name, Modifier.weight(1f).padding(start = 8.dp))
                TextButton({ VoiceItemClickAction(previewVoice, voice, 1).invoke() }) { Text(stringResource(R.string.voice_example)) }
            }
        }
    }
}

/** The app's speaker, which the word list speaks with. */
val WordListViewModel.speaker: TextToSpeechSpeaker
    get() = (context.applicationContext as FenleroApplication).appComponent.textToSpeechSpeakerProvider.get() as TextToSpeechSpeaker

/** A word's speak callback in a lection's list (what WordClickLambda's speak kinds do): launches a SpeakJob. */
class WordSpeakLambda(private val model: WordListViewModel) : (String, Boolean) -> Unit {
    override fun invoke(text: String, flag: Boolean) {
        model.viewModelScope.launch(block = SpeakJob(model, text, flag, null))
    }
}

/** Speaks the text with the chosen voice; flag speaks it slowly. */
class SpeakJob(private val model: WordListViewModel, private val text: String, private val flag: Boolean, completion: Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.speaker.speak(text, flag)
    }
}
