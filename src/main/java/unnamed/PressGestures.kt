@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

// The press gestures of the tap detectors (SessionLoader, LaunchTaskRunner).

/** A press position as the press action and the result callback receive it. */
fun TimeWindow(position: Offset): Offset = position

/** The press of a tap: released on up, cancelled when the gesture ends without one, reset for the next. */
class PressScope(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    /**
     * Held while a press is in progress; tryAwaitRelease waits on it.
     */
    private val mutex = Mutex(locked = false)

    fun cancel() {
        isCanceled = true
        // Unlocks only when locked, because unlocking a free Mutex throws IllegalStateException.
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun reset() {
        // Suspends while a previous press has not ended; once locked, later waiters block until
        // release or cancel.
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    override suspend fun awaitRelease() {
        // A cancelled press throws instead of returning false.
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        // Once the press has ended the mutex may already be free, so there is nothing to wait for.
        if (!isReleased && !isCanceled) {
            // Locking and unlocking at once just waits for release or cancel to free the mutex.
            mutex.lock()
            mutex.unlock()
        }
        // Release wins: a press that was both released and cancelled returns true.
        return isReleased
    }
}

/** The press action that does nothing. */
val NoPressAction: suspend PressScope.(Offset) -> Unit = {}

/** The first down of a gesture; bits 1 and 2 of defaults leave requireUnconsumed and the pass at theirs. */
suspend fun awaitPress(scope: AwaitPointerEventScope, defaults: Int): PointerInputChange =
    scope.awaitFirstDown()

/** The up of the pressed pointers, or null when the gesture was cancelled. */
suspend fun awaitRelease(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? =
    scope.waitForUpOrCancellation(pass)
