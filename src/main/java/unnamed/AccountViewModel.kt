package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logcat.logcat

/** The account on this device: whether logging in is offered, whether an account is there, logging out. */
class AccountViewModel(val userRepository: UserRepository) : ViewModel() {
    val dataSource get() = userRepository
    val authRepository get() = userRepository
    /**
     * Starts true, so logging in is offered until the first value arrives.
     */
    val loginEnabled = MutableStateFlow(true)
    /**
     * Starts false: no account is assumed until the login state is collected.
     */
    val loginComplete = MutableStateFlow(false)

    init {
        // Each observer gets its own coroutine in viewModelScope, so both collect at once and both
        // stop when the view model is cleared.
        viewModelScope.launch { loginEnableObserver(this@AccountViewModel) }
        viewModelScope.launch { collectLoginState(this, this@AccountViewModel) }
    }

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

/** Keeps whether logging in or registering is offered. */
class LoginEnableCollector(private val viewModel: AccountViewModel, private val kind: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.loginEnabled.value = value
    }
}

/** Keeps whether an account is on this device. */
class LoginStateCollector(private val scope: CoroutineScope, private val holder: AccountViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        holder.loginComplete.value = value
    }
}

/** A flow that should never end did end. */
class FlowEndedException(val code: Int) : IllegalStateException("flow ended ($code)")
