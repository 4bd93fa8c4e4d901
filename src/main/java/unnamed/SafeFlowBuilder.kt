/*
 * Flow that runs a start action on a SafeCollector wrapping the caller's collector, then passes
 * the upstream to the unwrapped collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowImpl(
    private val action: suspend FlowCollector<Any?>.() -> Unit,
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    // Runs the start action on a context-checked collector, then collects the upstream
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            // This runs even if the action throws, and in that case the upstream is never
            // collected.
            safeCollector.releaseIntercepted()
        }
        upstream.collect(collector)
    }
}
