/*
 * Wraps the emitter in a SafeCollector bound to the launching scope's coroutine context, then runs
 * the block with that wrapper.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ProcessFlowCoroutine(
    val block: suspend (SafeCollector) -> Unit,
    val emitter: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flowEmitter = SafeCollector(emitter, scope.coroutineContext)
        block(flowEmitter)
    }
}
