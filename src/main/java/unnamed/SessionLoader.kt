/*
 * Waits for the pressed pointer to lift or cancel. On an up event it consumes the change, releases
 * the press state and reports the up position. On cancel it cancels the press state and, if a
 * failure handler exists, reports the down position held in ref. Press-state updates are launched
 * rather than awaited, so the pointer handling carries on immediately.
 */
package unnamed

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.SessionLoader(
    scope: CoroutineScope,
    onSuccess: (Offset) -> Unit,
    onFailure: ((Offset) -> Unit)?,
    ref: Ref.ObjectRef<PointerInputChange>,
    states: PressScope,
): Unit? {
    val sessionData = waitForUpOrCancellation(PointerEventPass.Main)
    return if (sessionData != null) {
        sessionData.consume()
        scope.launch { states.release() }
        onSuccess(sessionData.position)
    } else {
        scope.launch { states.cancel() }
        // Without an up event, the initial down position is reported
        onFailure?.invoke(ref.element.position)
    }
}
