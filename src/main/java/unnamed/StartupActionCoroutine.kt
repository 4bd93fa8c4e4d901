/*
 * Casts the holder to ActionHolder and collects its shared flow into a collector for the sink.
 */
package unnamed

class StartupActionCoroutine(
    private val stateHolder: StateHolder,
    private val actionSink: ActionSink
) {
    suspend operator fun invoke() {
        (stateHolder as ActionHolder).sharedFlow
            .collect(ActionSinkCollector(actionSink, 1))
    }
}
