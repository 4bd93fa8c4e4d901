/*
 * Collects one flow into a single emitter built from the result sink and the three states, so each
 * value from the flow reaches them only through that emitter.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.MutableState

class CombinedStateCollector(
    private val flow: Flow<Any?>,
    private val results: CombinedSink,
    private val startFlow: MutableState<*>,
    private val filter: MutableState<*>,
    private val gamesList: MutableState<*>
) {
    suspend operator fun invoke() {
        CombinedStateEmitter(
            results,
            startFlow,
            filter,
            gamesList,
            3
        ).let { collector ->
            flow.collect(collector = collector)
        }
    }
}
