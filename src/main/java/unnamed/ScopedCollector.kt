package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Runs transform for each upstream value, cancelling the work for the older value first, so only
 * the latest value's work runs.
 */
class ScopedCollector<T, R>(
    private val previousJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
    private val downstream: FlowCollector<R>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The block still running for the previous value is cancelled and awaited before the next one starts
        previousJob.element?.let { job ->
            job.cancel(ChildCancellationException())
            // Joining ensures the old block has fully finished before the new one can emit to
            // downstream.
            job.join()
        }
        // UNDISPATCHED runs the block at once in this frame up to its first suspension, keeping
        // emission order.
        previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            transform(downstream, value)
        }
    }
}
