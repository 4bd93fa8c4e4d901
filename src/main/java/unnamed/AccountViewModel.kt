package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.UserRepository
import kotlinx.coroutines.launch
import logcat.logcat

/** Logging out of the account on this device. */
class AccountViewModel(val userRepository: UserRepository) : ViewModel() {
    fun logout() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LogoutContinuation(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

/** Runs once the account is removed from this device. */
class AccountLogoutCallback(private val viewModel: AccountViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.logcat { "logged out ($kind)" }
    }
}
