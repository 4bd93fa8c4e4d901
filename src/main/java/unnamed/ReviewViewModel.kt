package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.UserRepository
import com.fenlero.database.appdatabase.model.UserEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** The app's session: the user on this device. */
class ReviewViewModel(val userRepository: UserRepository) : ViewModel() {
    val userState: StateFlow<UserEntity?> = userRepository.currentUser.stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
