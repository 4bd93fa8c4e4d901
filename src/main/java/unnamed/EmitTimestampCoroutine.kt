package unnamed

class EmitTimestampCoroutine(
    val action: suspend (TimestampRequest, PointValue) -> Unit,
    val receiver: TimestampRequest,
    val loaded: LoadedItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The position is read from loaded when the coroutine runs, not when it is built.
        action(receiver, loaded.position)
    }
}
