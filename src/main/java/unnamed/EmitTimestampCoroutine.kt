/*
 * Runs the stored press-gesture action with the stored PressGestureScope as its receiver and the
 * pointer change's position as its offset; the launching scope is not used.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.foundation.gestures.PressGestureScope

class EmitTimestampCoroutine(
    val action: suspend (PressGestureScope, Offset) -> Unit,
    val receiver: PressGestureScope,
    val loaded: PointerInputChange
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        action(receiver, loaded.position)
    }
}
