/*
 * A Compose change-list operation that inserts a list of nodes through the applier, starting at a
 * stored index; c maps argument slots 0 and 1 to their names, and execute reads them from the same
 * slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter

object InsertNodesOperation : Operation(0, 2, 1) {

    override fun c(int: Int): String = when (int) {
        0 -> "effectiveNodeIndex"
        1 -> "nodes"
        else -> super.c(int)
    }

    override fun OperationArgs.execute(
        applier: Applier<*>,
        slots: SlotWriter,
        rememberManager: RememberManager
    ) {
        val effectiveNodeIndex = (getObject(0) as IntHolder).value
        val nodes = getObject(1) as List<*>
        val nodesSize = nodes.size
        // Node i goes to effectiveNodeIndex + i, so three nodes at index 4 land at 4, 5 and 6,
        // each passed to both insert calls.
        for (i in 0 until nodesSize) {
            val node = nodes[i]
            @Suppress("UNCHECKED_CAST")
            applier as Applier<Any?>
            applier.insertBottomUp(effectiveNodeIndex + i, node)
            applier.insertTopDown(effectiveNodeIndex + i, node)
        }
    }
}
