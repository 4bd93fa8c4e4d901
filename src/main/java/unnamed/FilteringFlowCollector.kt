/*
 * Forwards each value downstream while the predicate returns true. On the first false it throws
 * AbortFlowException built with this collector instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringFlowCollector(
    private val transform: suspend (Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = transform.invoke(value)
        if (result) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
