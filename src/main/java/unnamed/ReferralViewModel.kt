package unnamed

import androidx.lifecycle.ViewModel
import com.fenlero.data.repository.UserRepository

/** Passes a referral code on to the learning session (ReferralSessionCall). */
class ReferralViewModel(val userRepository: UserRepository) : ViewModel()
