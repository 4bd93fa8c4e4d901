/*
 * Collects the owner's flow, suspending until it completes or fails.
 */
package unnamed

class FlowCollectDelegate(
    private val owner: FlowHolder
) {
    suspend operator fun invoke() {
        owner.flow.collect(CollectLambda(4, owner))
    }
}
