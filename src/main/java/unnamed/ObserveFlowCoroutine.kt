/*
 * Observes source, transforms values with mapLatest, cancelling a running transform when a newer
 * value arrives, and feeds results to SourceCollector.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun observeFlow(source: ObservableSource) {
    val flow = SharedUtils.observe(StateReader(10, source))
    val transformed = flow.mapLatest(SourceTransform(source, null))
    transformed.collect(SourceCollector(source))
}
