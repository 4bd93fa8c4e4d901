/*
 * Turns wheel-style scroll input into scroll calls: when an event arrives with no pointer pressed,
 * its summed scroll deltas are converted to pixels and handed to the owner's scroll handler in the
 * owner's coroutine scope.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

class DragVelocityFlow(
    private val owner: DragOwner
) {
    suspend fun PointerInputScope.detectVerticalDragGestures() {
        awaitPointerEventScope {
            while (true) {
                val event = a()
                val upEvent = event.changes.none {
                    it.pressed
                }
                if (upEvent) {
                    owner.tracker!!
                    // Sum of all scroll deltas, scaled by -64dp per unit
                    val delta = event.changes.fold(Offset.Zero) { sum, change ->
                        sum + change.scrollDelta
                    } * -64.dp.toPx()
                    val scrollHandler = owner.scrollHandler
                    // Launching keeps this loop free to read the next event; for example, a delta
                    // of (0, 1) at density 2 becomes (0, -128) px.
                    owner.coroutineScope.launch {
                        scrollHandler.scrollBy(delta)
                    }
                    // Consuming marks the event as handled for other pointer handlers.
                    event.changes.forEach { pointerInputChange: PointerInputChange ->
                        pointerInputChange.consume()
                    }
                }
            }
        }
    }
}
