/*
 * Mirrors the repository's current user into a profile view state and sends navigation events.
 * From init, every user the repository emits, null included, is mapped through toViewState into
 * the state flow. creteSet checks the user once, and after a change that left no user it sends
 * NavigateToMain into a buffered channel that is read as a flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.common.getDrawableForLangCode
import com.fenlero.data.repository.UserRepository
import com.fenlero.database.appdatabase.model.UserEntity
import com.fenlero.model.data.Lang
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

data class ProfileViewState(val lang: Lang?, val name: String, val email: String, val bio: String, val joined: String)

class ProfileViewModel(val userRepository: UserRepository) : ViewModel() {
    private val state = MutableStateFlow(toViewState(null))
    val profileViewState: StateFlow<ProfileViewState> = state
    /**
     * Because the channel is buffered, send does not wait for a collector until the buffer is
     * full; receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<CommonEvent>(Channel.BUFFERED)
    val events: Flow<CommonEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            userRepository.currentUser.collect { state.value = toViewState(it) }
        }
    }

    /** Called when the user on this device changed: after a logout the profile leaves for the dashboard. */
    fun creteSet(userChanged: Boolean) {
        viewModelScope.launch {
            if (userChanged && userRepository.currentUserOnce() == null) eventChannel.send(CommonEvent.NavigateToMain)
        }
    }

    companion object {
        fun toViewState(user: UserEntity?): ProfileViewState {
            // A null user, a null selection and an empty selection all fall back to the code us.
            val code = user?.sel?.ifEmpty { null } ?: "us"
            return ProfileViewState(
                Lang(code, Locale(code), getDrawableForLangCode(code)),
                user?.name.orEmpty(),
                user?.email.orEmpty(),
                user?.bio.orEmpty(),
                user?.joined.orEmpty(),
            )
        }
    }
}
