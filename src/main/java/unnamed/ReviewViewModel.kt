package unnamed

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.fenlero.data.repository.LanguageRepository
import com.fenlero.data.repository.UserRepository
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.model.data.Lang
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The learning session's words and the language they are in. */
data class Words(val selectedLang: Lang? = null)

/** The app's session: the user on this device, the learning language and its words. */
class ReviewViewModel(
    val userRepository: UserRepository,
    val settings: FenleroPreference,
    val languages: LanguageRepository,
    val context: Context,
) : ViewModel() {
    val userState: StateFlow<UserEntity?> = userRepository.currentUser.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val wordsFlow = MutableStateFlow(Words())

    /** The state of the background work the session waits on. */
    @JvmField
    val workState = MediatorLiveData<WorkInfo>()
}
