/*
 * Applies drag events to a draggable node. The event already in resultHolder is handled first,
 * then each further event is received from owner's channel, and deltas are applied along the
 * node's orientation until a stop or cancel event arrives.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Ref

class DragDeltaCollector(
    private val resultHolder: Ref.ObjectRef<Any?>,
    private val owner: AbstractBufferedFlow,
) : suspend (DragEventScope) -> Unit {

    // Verarbeitet Drag-Deltas, bis ein Stopp- oder Abbruchereignis eintrifft.
    override suspend fun invoke(scope: DragEventScope) {
        while (true) {
            val event = resultHolder.element
            if (event is DragStopped || event is DragCancelled) {
                return
            }
            if (event is DragDelta) {
                // Vertical nodes take delta.y; any other orientation takes delta.x.
                val node = scope.draggableNode
                node.dragScope.dragBy(
                    if (node.orientation == Orientation.Vertical) event.delta.y else event.delta.x)
            }
            // Writing into the shared holder leaves the last received event visible through the
            // ref after the loop returns.
            resultHolder.element = owner.channel.receive()
        }
    }
}
