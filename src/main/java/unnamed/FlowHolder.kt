package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's two-way choice (the first option or the second), kept across recompositions. */
open class FlowHolder : ViewModel() {
    /**
     * Starts true, so the first option is chosen until a coroutine emits otherwise.
     */
    val state = MutableStateFlow(true)
}

/** Makes the first option chosen when matches is set, else the second. */
class FlowHolderUpdateCoroutine(private val holder: FlowHolder, private val matches: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A state flow ignores a value equal to its current one.
        holder.state.emit(matches)
    }
}
