/*
 * Forwards every element of a channel produced in the caller's scope to the collector, suspending
 * until the channel closes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class SessionFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val source: SessionSource
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        collector.emitAll(source.produceChannel(scope))
    }
}
