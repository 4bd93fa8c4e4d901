package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.model.data.SettingModel
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** State the whole activity shares: an avatar picked for the profile, and the user's settings. */
data class MainUiState(val avatarReceived: Boolean = false, val filePath: String? = null, val settingModel: SettingModel = SettingModel())

class MainViewModel(val preference: FenleroPreference) : ViewModel() {
    /**
     * Internal and mutable so SettingsObserverCollector can write it; other callers see only the
     * read-only state.
     */
    internal val uiState = MutableStateFlow(MainUiState())
    val state: StateFlow<MainUiState> = uiState

    /** The settings' store, by the name SettingsObserverCollector reads. */
    val preferences get() = preference

    init {
        // Runs for the ViewModel's whole life; viewModelScope is cancelled when it is cleared.
        viewModelScope.launch { SettingsObserverCollector(this@MainViewModel).run() }
    }

    /** Stores changed settings; the state follows once they are stored. */
    fun updateSetting(model: SettingModel) {
        // In viewModelScope, a store still running when the ViewModel is cleared is cancelled.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ResetSettingCoroutine(this, model, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
