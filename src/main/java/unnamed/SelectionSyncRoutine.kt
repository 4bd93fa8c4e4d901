/*
 * Detects a drag from pointer input. After the first down, it waits for the tracked pointer to
 * move past touch slop, then reports the start position and sends the slop-adjusted first offset.
 * It then follows the pointer with drag, ending with onFinished or onCancelled. If the gesture
 * ends or is consumed before slop is crossed, no callback runs.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class SelectionSyncRoutine(
    private val onSelected: (Offset) -> Unit,
    private val sender: (PointerInputChange, Offset) -> Unit,
    private val onFinished: () -> Unit,
    private val onCancelled: () -> Unit
) {
    suspend fun run(scope: AwaitPointerEventScope) {
        val currentItem = scope.awaitFirstDown()
        var elapsed = Offset.Zero
        var candidate: PointerInputChange?

        do {
            candidate = null
            // If the first down is already lifted in the current event, slop detection is skipped
            // and candidate stays null.
            if (!isPointerUp(scope.currentEvent, currentItem.id)) {
                val strategy = defaultSlopDirection
                val threshold = pointerSlop(scope.viewConfiguration, currentItem.type)
                var anchor = currentItem.id
                var delay = Offset.Zero

                // Wait until the tracked pointer moves past the touch slop, or the gesture is cancelled
                while (true) {
                    val event = scope.awaitPointerEvent()
                    val active = event.changes.firstOrNull { it.id == anchor } ?: break
                    if (active.isConsumed) {
                        break
                    }
                    if (active.changedToUpIgnoreConsumed()) {
                        // When the tracked pointer lifts, tracking moves to another pressed
                        // pointer; if none is left, detection ends.
                        val alt = event.changes.firstOrNull { it.pressed } ?: break
                        anchor = alt.id
                    } else {
                        val position = delay + (active.position - active.previousPosition)
                        // Movement under the threshold accumulates in delay. For example, with a
                        // threshold of 8, steps measured as 3 and then 6 reach 9, which crosses it
                        // on the second event.
                        if (strategy.deltaChange(position) < threshold) {
                            // Lets the Final pass run so other handlers can consume the change; if
                            // they do, detection is abandoned.
                            scope.awaitPointerEvent(PointerEventPass.Final)
                            if (active.isConsumed) {
                                break
                            }
                            delay = position
                        } else {
                            // The offset from postSlopOffset is kept in elapsed and passed to
                            // sender with the candidate change before drag takes over.
                            val r = strategy.postSlopOffset(threshold, position)
                            active.consume()
                            elapsed = r
                            if (active.isConsumed) {
                                candidate = active
                                break
                            }
                            delay = Offset.Zero
                        }
                    }
                }
            }
        } while (candidate != null && !candidate.isConsumed)

        val result = candidate
        if (result != null) {
            onSelected(result.position)
            sender(result, elapsed)
            // A true result from drag means the pointer was lifted, a false one that it was
            // cancelled.
            val completed = scope.drag(result.id, DragDeltaHandler(sender, 0))
            if (completed) {
                onFinished()
            } else {
                onCancelled()
            }
        }
    }
}
