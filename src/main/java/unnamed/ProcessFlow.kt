package unnamed

import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<*>.processFlow(
    block: () -> Any?
) {
    // Runs the block through z04.d with this receiver.
    z04.d(this, ProcessFlowBlock(block, 0))
}
