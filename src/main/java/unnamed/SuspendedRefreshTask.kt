/*
 * Emits a single null value on state's signal, suspending for as long as emit does.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendedRefreshTask(
    private val state: SignalSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.signal.emit(null)
    }
}
