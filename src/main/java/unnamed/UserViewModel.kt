package unnamed

import androidx.lifecycle.ViewModel
import com.fenlero.common.LANGUAGE_CODES
import com.fenlero.common.langOf
import com.fenlero.data.repository.UserRepository
import com.fenlero.model.data.Lang

/** The languages the user's own (the app's) language is chosen from. */
class UserViewModel(val userRepository: UserRepository) : ViewModel() {
    /**
     * Built once per view model: one Lang per code, in LANGUAGE_CODES order.
     */
    val languages: List<Lang> = LANGUAGE_CODES.map { langOf(it) }
}
