package unnamed

import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.ViewConfiguration

// The drag detector's touch slop, as SelectionSyncRoutine calls it.

/** How far a movement counts towards the slop, and what of it lies beyond the slop. */
interface SlopDirection {
    /**
     * This gives how much of a movement counts towards reaching the slop.
     */
    fun deltaChange(offset: Offset): Float

    /**
     * This returns the part of the total movement that lies past the slop.
     */
    fun postSlopOffset(touchSlop: Float, totalPositionChange: Offset): Offset
}

/** Movement in any direction counts. */
val defaultSlopDirection: SlopDirection = object : SlopDirection {
    override fun deltaChange(offset: Offset): Float = offset.getDistance()

    override fun postSlopOffset(touchSlop: Float, totalPositionChange: Offset): Offset {
        val distance = totalPositionChange.getDistance()
        // The slop is subtracted along the movement's own direction. For example, with movement
        // (6, 8) and slop 5, the distance is 10, the unit vector is (0.6, 0.8), and the result is
        // (3, 4). A zero movement gives NaN.
        return totalPositionChange - (totalPositionChange / distance) * touchSlop
    }
}

/** A mouse's slop is 0.125 dp for a touch's 18. */
private const val MOUSE_TO_TOUCH_SLOP_RATIO = 0.125f / 18f

/** The slop a pointer of the type must move past before a drag starts. */
fun pointerSlop(viewConfiguration: ViewConfiguration, type: PointerType): Float =
    if (type == PointerType.Mouse) viewConfiguration.touchSlop * MOUSE_TO_TOUCH_SLOP_RATIO else viewConfiguration.touchSlop

/** Whether the pointer is lifted in the event. */
fun isPointerUp(event: PointerEvent, pointerId: PointerId): Boolean =
    event.changes.firstOrNull { it.id == pointerId }?.pressed != true

/** Hands each drag change and its movement to the sender, then consumes it. */
class DragDeltaHandler(
    private val sender: (PointerInputChange, Offset) -> Unit,
    private val kind: Int,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        sender(change, change.positionChange())
        // Consuming happens only after the sender runs, because positionChange reports zero for a
        // consumed change.
        change.consume()
    }
}

/** Follows the pointer to its up; true when it ended lifted, false when cancelled. */
suspend fun AwaitPointerEventScope.drag(pointerId: PointerId, onDrag: DragDeltaHandler): Boolean =
    drag(pointerId, onDrag as (PointerInputChange) -> Unit)
