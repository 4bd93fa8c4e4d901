/*
 * Drops values while predicate holds, then forwards the first failing value and all later ones;
 * once stateFlag is true, predicate is no longer called.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector(
    private val stateFlag: FlagHolder,
    private val delegate: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (stateFlag.value) {
            delegate.emit(value)
        } else if (!predicate(value)) {
            stateFlag.value = true
            delegate.emit(value)
        }
    }
}
