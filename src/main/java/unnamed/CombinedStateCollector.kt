package unnamed

import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.MutableState as MutableBoolState

class CombinedStateCollector(
    private val flow: Flow<Any?>,
    private val results: CombinedSink,
    private val startFlow: MutableBoolState<*>,
    private val filter: MutableBoolState<*>,
    private val gamesList: MutableBoolState<*>
) {
    suspend operator fun invoke() {
        // Each value of the flow is handed to the emitter, which updates the sink from the three
        // shared states.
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
