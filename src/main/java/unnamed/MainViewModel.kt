package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** State the whole activity shares: an avatar picked for the profile. */
data class MainUiState(val avatarReceived: Boolean = false, val filePath: String? = null)

class MainViewModel : ViewModel() {
    private val uiState = MutableStateFlow(MainUiState())
    val state: StateFlow<MainUiState> = uiState
}
