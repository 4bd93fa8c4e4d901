/*
 * Awaits a first pointer item, then awaits a handle for its id and type while a LastValueCallback
 * records a float. If no handle arrives it returns silently; otherwise it reports the handle's
 * position and the recorded value, applies further updates, and calls onSuccess or onFailure
 * depending on the result.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as GestureScope
import kotlin.jvm.internal.Ref.FloatRef
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class LoadAndApplyCoroutine(
    val onLoaded: (Offset) -> Unit,
    val onUpdate: (PointerInputChange, Float) -> Unit,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit
) : suspend (GestureScope) -> Unit {
    override suspend fun invoke(scope: GestureScope) {
        val loaded = scope.awaitItem(2)
        // Shared with LastValueCallback, so the value it stores can be read here after awaitHandle
        // returns.
        val lastValue = FloatRef()
        val handle = scope.awaitHandle(loaded.id, loaded.type, LastValueCallback(1, lastValue))
        if (handle == null) return
        onLoaded(handle.position)
        onUpdate(handle, lastValue.element)
        val applyResult = scope.applyUpdates(handle.id, UpdateCallback(onUpdate, 1))
        if (applyResult) onSuccess() else onFailure()
    }
}
