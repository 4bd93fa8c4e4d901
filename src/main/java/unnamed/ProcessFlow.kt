package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Call this last in the producer, since awaitClose suspends until the channel closes or the
 * producer is cancelled.
 */
suspend fun ProducerScope<*>.processFlow(
    block: () -> Any?
) {
    // Runs the block when this producer's channel closes.
    awaitClose(ProcessFlowBlock(block, 0))
}
