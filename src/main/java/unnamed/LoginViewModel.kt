/*
 * Drives the login screen. login raises a loading flag, passes the credentials and a callback to
 * the repository, then lowers the flag. onLoginResponse turns the backend's answer into either a
 * snackbar event or a saved user plus navigation to the main screen.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.common.R
import com.fenlero.data.repository.UserRepository
import com.fenlero.data.repository.login
import com.fenlero.network.model.LoginResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

data class LoginState(val isLoading: Boolean) {
    companion object {
        /**
         * The idle state: both the starting value and the one restored after each login call.
         */
        val Empty = LoginState(isLoading = false)
    }
}

class LoginViewModel(val userRepository: UserRepository, val context: Context) : ViewModel() {
    private val state = MutableStateFlow(LoginState.Empty)
    /**
     * Callers get a read-only view, so only this class changes the state.
     */
    val loginState: StateFlow<LoginState> = state
    val eventManager = EventManager()

    fun login(email: String, password: String) {
        viewModelScope.launch {
            state.value = LoginState(isLoading = true)
            @Suppress("UNCHECKED_CAST")
            userRepository.login(email, password, SwitchLambda(this@LoginViewModel, 11, password) as (LoginResponse?) -> Unit)
            // This runs only after the repository call returns, so the loading flag is lowered for
            // accepted and refused logins alike.
            state.value = LoginState.Empty
        }
    }

    /** A refused login shows why; an accepted one keeps the user on this device and leaves the screen. */
    suspend fun onLoginResponse(response: LoginResponse) {
        val user = response.user
        // An error flag or a missing user counts as refused, so saveUser is never given a null
        // user.
        if (response.error || user == null) {
            eventManager.send(CommonEvent.ShowSnackbar(context.getString(R.string.invalid_credentials)))
        } else {
            userRepository.saveUser(user, response.email, response.joined)
            eventManager.send(CommonEvent.NavigateToMain)
        }
    }
}

/** Takes the backend's answer to a login. */
class LoginResponseCoroutine(
    private val loginResponse: LoginResponse,
    private val viewModel: LoginViewModel,
    private val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the view model has sent its snackbar or navigation event for this response.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onLoginResponse(loginResponse)
    }
}
