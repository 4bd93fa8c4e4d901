package unnamed

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The user's coins, and the coupons that add to them. */
class CoinsViewModel(val userRepository: UserRepository) : ViewModel() {
    val repository get() = userRepository
    /**
     * Starts at 0 until the first value arrives.
     */
    val coins = MutableStateFlow(0)
    val userDoa get() = userRepository.userDoa
    val context get() = userRepository.context

    /** The message of the last coupon sent. */
    val uiState = MutableStateFlow(CouponMessage("", ColorValue(Color.Unspecified.value.toLong())))

    init {
        // Collection starts with the view model and stops when viewModelScope is cancelled on
        // clear.
        viewModelScope.launch { observeCoins(this@CoinsViewModel) }
    }

    suspend fun redeemCoupon(code: String, sel: String): Int? = userRepository.redeemCoupon(code, sel)

    /** Sends a coupon code; the message and the coins follow when the backend has answered. */
    fun redeem(code: String) {
        // The job reads the user from the database, which is not done on the main thread.
        viewModelScope.launch(userRepository.ioDispatcher) { redeemCouponJob(this@CoinsViewModel, code.trim()) }
    }
}

/** Keeps the coins a coin view model shows. */
fun ValueCollector(kind: Int, owner: CoinsViewModel): FlowCollector<Int> = CoinValueCollector(kind, owner)

/**
 * Each emitted value replaces the shown balance, whatever the kind.
 */
class CoinValueCollector(private val kind: Int, private val owner: CoinsViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // A state flow drops equal values, so the same count again triggers no recomposition.
        owner.coins.value = value
    }
}
