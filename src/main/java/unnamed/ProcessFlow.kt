package unnamed

suspend fun hv2.processFlow(
    block: () -> Any?
) {
    // Runs the block through z04.d with this receiver.
    z04.d(this, ProcessFlowBlock(block, 0))
}
