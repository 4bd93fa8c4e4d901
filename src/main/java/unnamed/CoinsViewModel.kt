package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

typealias CoinScreenModel = CoinsViewModel

/** The user's coins. */
class CoinsViewModel(val userRepository: UserRepository) : ViewModel() {
    val repository get() = userRepository
    val coins = MutableStateFlow(0)

    init {
        viewModelScope.launch { observeCoins(this@CoinsViewModel) }
    }
}

/** Keeps the coins a coin view model shows. */
class ValueCollector(private val kind: Int, private val owner: CoinsViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        owner.coins.value = value
    }
}
