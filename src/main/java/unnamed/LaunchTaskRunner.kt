/*
 * Handles one press gesture: waits for a press, consumes it, launches the press action unless it
 * is NoPressAction, then waits for release.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.geometry.Offset

class LaunchTaskRunner(
    private val context: CoroutineScope,
    private val action: suspend PressScope.(Offset) -> Unit,
    private val onResult: ((Offset) -> Unit)?,
    private val job: PressScope
) {
    suspend fun run(s: AwaitPointerEventScope) {
        context.launch { job.reset() }
        val jobResult = awaitPress(s, 3)
        jobResult.consume()
        val leafJob = NoPressAction
        if (action !== leafJob) {
            context.launch { action.invoke(job, TimeWindow(jobResult.position)) }
        }
        val result = awaitRelease(s, PointerEventPass.Main)
        // A null release result is treated as cancelled, so the scope is told to cancel and
        // onResult is not called; otherwise the release is consumed and onResult gets its
        // position.
        if (result == null) {
            context.launch { job.cancel() }
        } else {
            result.consume()
            context.launch { job.release() }
            onResult?.invoke(TimeWindow(result.position))
        }
    }
}
