/*
 * Wraps the input's items, lets mapper act on the wrapper, and returns it.
 */
package unnamed

internal suspend fun mapFlowInput(input: PendingInput, mapper: suspend (WrappedInput) -> Unit): WrappedInput {
    val transform = WrappedInput(CollectionUtils.toMutableCopy(input.items()), false)
    mapper(transform)
    return transform
}
