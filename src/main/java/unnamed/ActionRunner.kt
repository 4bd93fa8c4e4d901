/*
 * Invokes the owner's action, passing the owner itself as argument.
 */
package unnamed

class ActionRunner(
    private val owner: SuspendRunner
) {
    suspend operator fun invoke() {
        owner.action(owner)
    }
}
