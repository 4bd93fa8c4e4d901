/*
 * Runs a registration through UserRepository and reports it in two ways: uiState shows loading
 * while it runs, and registerEvents gets one Success or Error event. register maps the captured
 * response with toResult. An error becomes a string resource through messageRes, while a success
 * saves the returned user before Success is sent. Loading is reset after either outcome.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.common.R
import com.fenlero.data.repository.UserRepository
import com.fenlero.network.model.RegisterResponse
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

data class RegisterUiState(val isLoading: Boolean) {
    companion object {
        val Initial = RegisterUiState(isLoading = false)
    }
}

sealed class RegisterEvent {
    object Success : RegisterEvent()

    data class Error(val messageRes: Int) : RegisterEvent()
}

/** What a registration came to: Success, or a RegisterError with the backend's reason. */
abstract class RegisterResult {
    object Success : RegisterResult()
}

class RegisterViewModel(val userRepository: UserRepository) : ViewModel() {
    private val state = MutableStateFlow(RegisterUiState.Initial)
    val uiState: StateFlow<RegisterUiState> = state
    private val events = Channel<RegisterEvent>(Channel.BUFFERED)
    val registerEvents: Flow<RegisterEvent> = events.receiveAsFlow()

    fun register(name: String, email: String, password: String) {
        viewModelScope.launch {
            state.value = RegisterUiState(isLoading = true)
            var response: RegisterResponse? = null
            // response is read only after register returns; if the callback has not run by then,
            // it stays null and counts as an error without a reason.
            userRepository.register(name, email, password) { response = it }
            val result = toResult(response)
            if (result is RegisterError) {
                events.send(RegisterEvent.Error(messageRes(result)))
            } else {
                // toResult gives Success only for a non-null response whose user is set, so
                // neither !! can throw here.
                val answer = response!!
                userRepository.saveUser(answer.user!!, answer.email, answer.joined)
                events.send(RegisterEvent.Success)
            }
            state.value = RegisterUiState.Initial
        }
    }

    companion object {
        /** No answer (no connection) is an error without a reason. */
        fun toResult(response: RegisterResponse?): RegisterResult = when {
            response == null -> RegisterError(null)
            response.error || response.user == null -> RegisterError(response.msg)
            else -> RegisterResult.Success
        }

        /**
         * A null message or any other text, say "timeout", maps to checkInternet.
         */
        fun messageRes(error: RegisterError): Int = when (error.message) {
            "username_taken" -> R.string.username_taken
            "email_taken" -> R.string.email_taken
            else -> R.string.checkInternet
        }
    }
}
