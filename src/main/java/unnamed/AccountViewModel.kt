package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.UserRepository
import kotlinx.coroutines.launch

/** Logging out of the account on this device. */
class AccountViewModel(val userRepository: UserRepository) : ViewModel() {
    fun logout() {
        viewModelScope.launch { userRepository.logout {} }
    }
}
