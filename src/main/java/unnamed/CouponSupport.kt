package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The coupon entry's message and the colour it is shown in; empty before a code is sent. */
data class CouponMessage(val text: String, val color: ColorValue)

/** Sets the value if it is still the expected one, as MutableStateFlow.compareAndSet. */
fun <T> MutableStateFlow<T>.swap(expect: T, update: T): Boolean = compareAndSet(expect, update)

/**
 * The token matches literally, not as a pattern. For example, replaceToken("a%1b%1", "%1", "x")
 * gives "axbx".
 */
object Texts {
    /** The text with every occurrence of the token replaced. */
    @JvmStatic
    fun replaceToken(text: String, token: String, value: String): String = text.replace(token, value)
}

object ScopeUtils {
    /**
     * viewModelScope is cancelled when the view model is cleared, and every job launched in it is
     * cancelled with it.
     */
    @JvmStatic
    fun scopeOf(owner: ViewModel): CoroutineScope = owner.viewModelScope
}

/**
 * A null context or start counts as left at its default. For example, defaults 0 with a null start
 * still starts at once.
 */
object ScopeLaunchers {
    /** CoroutineScope.launch with the compiled default mask: bit 1 leaves the context, bit 2 the start at their defaults. */
    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (defaults and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
            block,
        )
}

/** CoinsAddTask as a coroutine body to launch, the form the coupon job starts it in. */
@Suppress("UNUSED_PARAMETER")
fun CoinsAddTask(viewModel: CoinsViewModel, coins: Int, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    CoinsAddTask(viewModel, coins)
}
