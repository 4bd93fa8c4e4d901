/*
 * Keeps this node registered with its requester: attaching removes then re-adds it so it is not
 * added twice, and detaching removes it.
 */
package unnamed

internal class BringIntoViewNode(
    var requester: RelocationRequester
) : RelocationNode() {

    override fun attachRequester() {
        val current = requester

        (current as? RelocationRequester)?.modifiers?.remove(this)

        (current as? RelocationRequester)?.modifiers?.add(this)

        requester = current
    }

    override fun detachRequester() {
        (requester as? RelocationRequester)?.modifiers?.remove(this)
    }
}
