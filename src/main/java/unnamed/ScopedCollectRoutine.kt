package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ProduceStateScopeImpl as MutableBoolState
import unnamed.ProducedState as StateHolder

class ScopedCollectRoutine(
    private val collectBlock: suspend (MutableBoolState) -> Unit,
    private val receiver: StateHolder,
) {
    suspend fun run(scope: CoroutineScope) {
        // The state is bound to the caller's coroutine context before the block runs.
        val state = MutableBoolState(receiver, scope.coroutineContext)
        collectBlock.invoke(state)
    }
}
