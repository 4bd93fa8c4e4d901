package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.UserRepository
import com.fenlero.database.appdatabase.model.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The account on this device: who is logged in, and logging out. */
class AccountViewModel(val userRepository: UserRepository) : ViewModel() {
    val user: Flow<UserEntity?> = userRepository.currentUser

    fun logout() {
        viewModelScope.launch { userRepository.logout {} }
    }
}
