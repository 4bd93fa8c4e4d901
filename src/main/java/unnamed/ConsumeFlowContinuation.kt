/*
 * Suspending block that collects the owner's shared flow with SharedFlowCollector and never
 * returns, hence the Nothing result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ConsumeFlowContinuation(
    private val owner: FlowHolder
) : suspend (CoroutineScope) -> Nothing {

    // collecting a shared flow never completes
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        owner.sharedFlow.collect(SharedFlowCollector)
    }
}
