package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.common.LANGUAGE_CODES
import com.fenlero.common.langOf
import com.fenlero.data.repository.UserRepository
import com.fenlero.model.data.Lang
import kotlinx.coroutines.launch

/** The user's own language. */
class UserViewModel(val userRepository: UserRepository) : ViewModel() {
    val languages: List<Lang> = LANGUAGE_CODES.map { langOf(it) }

    fun setOwnLanguage(lang: Lang) {
        viewModelScope.launch { userRepository.setOwnLanguage(lang.code) }
    }
}
