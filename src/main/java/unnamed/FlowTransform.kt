/*
 * Wraps a source flow and, on every collect, routes that collection through one of four collector
 * arrangements picked by mode, handing each the downstream collector and transform. Modes 0 and 1
 * use filtering collectors, with mode 1 also absorbing an abort raised by its own wrapper, while
 * mode 2 and every other value use a transforming collector that differs only in its third
 * argument.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow-Operator, dessen Verhalten durch [mode] gewählt wird.
 */
class FlowTransform(
    private val mode: Int,
    private val transform: suspend (Any?) -> Any?,
    private val source: Flow<Any?>,
) : Flow<Any?>  {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // A new holder is made for each collect call, so the flag is never shared between
                // separate collections of this flow.
                val holder = FlagHolder()
                source.collect(FilteringCollector(holder, collector, transform))
            }
            1 -> {
                // The wrapper is built before collecting so that its identity can be compared with
                // the owner of any abort exception below.
                val wrapper = FilteringFlowCollector(transform, collector)
                try {
                    source.collect(wrapper)
                } catch (e: AbortFlowException) {
                    // Nur ein Abbruch durch den eigenen Collector beendet das Sammeln regulär.
                    if (e.owner !== wrapper) throw e
                }
            }
            2 -> {
                val filter = TransformingCollector(collector, transform, 0)
                source.collect(filter)
            }
            else -> {
                // Any mode other than 0, 1 and 2, negative values included, lands here and passes
                // 1 where mode 2 passes 0.
                val filter = TransformingCollector(collector, transform, 1)
                source.collect(filter)
            }
        }
    }
}
