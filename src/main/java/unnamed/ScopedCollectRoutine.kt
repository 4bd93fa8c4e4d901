/*
 * Wraps the state holder and the calling scope's coroutine context in a ProduceStateScopeImpl,
 * then runs the collect block with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ScopedCollectRoutine(
    private val collectBlock: suspend (ProduceStateScopeImpl) -> Unit,
    private val receiver: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        val state = ProduceStateScopeImpl(receiver, scope.coroutineContext)
        collectBlock.invoke(state)
    }
}
