/*
 * Suspends while collecting the flow through a CollectorAdapter wrapping the given collector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.collectFlow(flow: Flow<Any>, collector: Collector)
 {
   return flow.collect(CollectorAdapter(collector, 1))

}
