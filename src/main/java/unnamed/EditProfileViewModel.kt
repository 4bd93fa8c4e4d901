/*
 * Holds the edit-profile form as a state flow and turns the screen's events into field edits or a
 * submit. The fields start from the current user, read once. A submit sends the form to the
 * repository, raises isLoading for the duration of the call and reports the outcome as a one-shot
 * event.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.common.R
import com.fenlero.data.repository.UserRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

data class EditProfileViewState(
    val name: String,
    val email: String,
    val password: String,
    val bio: String,
    val isLoading: Boolean,
    val buttonLabel: String,
) {
    companion object {
        /**
         * Blank fields and not loading; the view model fills in buttonLabel itself.
         */
        val Empty = EditProfileViewState("", "", "", "", false, "")
    }
}

sealed class EditProfileViewEvent {
    data class OnUpdateName(val text: String) : EditProfileViewEvent()
    data class OnUpdateEmail(val text: String) : EditProfileViewEvent()
    data class OnUpdatePassword(val text: String) : EditProfileViewEvent()
    data class OnUpdateBio(val text: String) : EditProfileViewEvent()
    object OnSubmit : EditProfileViewEvent()
    object OnUpdateProfileSuccess : EditProfileViewEvent()
    data class ShowMessage(val message: String) : EditProfileViewEvent()
}

/** Edits the profile of the user on this device; the backend stores it first. */
class EditProfileViewModel(val userRepository: UserRepository, val context: Context) : ViewModel() {
    /**
     * The label is resolved once, at construction. The password is never loaded, so it stays empty
     * until typed.
     */
    private val viewState = MutableStateFlow(EditProfileViewState.Empty.copy(buttonLabel = context.getString(R.string.confirm)))
    val state: StateFlow<EditProfileViewState> = viewState
    /**
     * Buffered and read through receiveAsFlow, so each event reaches one collector and waits until
     * collected.
     */
    private val events = Channel<EditProfileViewEvent>(Channel.BUFFERED)
    val event: Flow<EditProfileViewEvent> = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // With no current user, the fields stay blank.
            val user = userRepository.currentUserOnce() ?: return@launch
            viewState.value = viewState.value.copy(name = user.name, email = user.email, bio = user.bio)
        }
    }

    fun onUpdateData(event: EditProfileViewEvent) {
        val current = viewState.value
        when (event) {
            is EditProfileViewEvent.OnUpdateName -> viewState.value = current.copy(name = event.text)
            is EditProfileViewEvent.OnUpdateEmail -> viewState.value = current.copy(email = event.text)
            is EditProfileViewEvent.OnUpdatePassword -> viewState.value = current.copy(password = event.text)
            is EditProfileViewEvent.OnUpdateBio -> viewState.value = current.copy(bio = event.text)
            // The snapshot read above is what gets sent. Events the view model emits itself fall
            // into else and change nothing.
            EditProfileViewEvent.OnSubmit -> submit(current)
            else -> Unit
        }
    }

    private fun submit(current: EditProfileViewState) {
        viewModelScope.launch {
            viewState.value = current.copy(isLoading = true)
            val refusal = userRepository.updateProfile(current.name, current.email, current.password, current.bio)
            // Copies the latest state, not current, so edits typed during the request survive.
            viewState.value = viewState.value.copy(isLoading = false)
            events.send(
                when (refusal) {
                    // A null refusal means success; otherwise it is a string resource id.
                    null -> EditProfileViewEvent.OnUpdateProfileSuccess
                    else -> EditProfileViewEvent.ShowMessage(context.getString(refusal))
                }
            )
        }
    }

    fun updateAvatar(filePath: String) {
        viewModelScope.launch {
            val refusal = userRepository.updateAvatar(filePath)
            // Success sends no event and leaves the state untouched.
            if (refusal != null) events.send(EditProfileViewEvent.ShowMessage(context.getString(refusal)))
        }
    }
}
