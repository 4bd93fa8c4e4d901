/*
 * Builds an OwnerFlow over state, passing argument 1, and collects it through collectWith with an
 * OwnerCollectTask that applies content.
 */
package unnamed

class FetchAndCollectTask(
    private val state: FlowOwner,
    private val content: suspend (Any?, Any?) -> Any?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val f = state
        val ownerFlow = OwnerFlow(f, 1)

        val update = OwnerCollectTask(f, null, content)

        collectWith(ownerFlow,
            update)
    }
}
