/*
 * Implements a flow collector's emit as a resumable state machine that tests each value with a
 * suspending predicate. Each call reuses a resumed EmitContinuation frame or wraps the caller's
 * continuation in a new one, saves the value and this collector on it, then runs the predicate. A
 * true answer writes the value into the shared holder and throws AbortFlowException; false returns
 * Unit so collection goes on.
 */
package unnamed

// Stores the first value the predicate accepts in the holder, then aborts the collection.
class AbortingFlowCollector(
    val predicate: TwoArgFunction,
    val holder: ResultHolder
) : ValueCollector {
    override fun emit(value: Any?, continuation: CoroutineContinuation): Any? {
        var frame: EmitContinuation? = null
        if (continuation is EmitContinuation) {
            val flags = continuation.label
            // the high bit marks a frame that is being resumed
            if ((flags and Int.MIN_VALUE) != 0) {
                // Clearing the bit leaves the real state, for example Int.MIN_VALUE + 1 becomes
                // label 1, which selects the resume branch below.
                continuation.label = flags - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = EmitContinuation(this, continuation)
        }
        var outcome = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = frame.label
        var current = value
        val collector: AbortingFlowCollector
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            current = frame.value
            collector = frame.collector
            RuntimeHelpers.throwOnFailure(outcome)
        } else {
            RuntimeHelpers.throwOnFailure(outcome)
            frame.collector = this
            frame.value = current
            // State 1 is stored before the call so that a later resume restores value and
            // collector from the frame instead of running the predicate again.
            frame.label = 1
            outcome = predicate.invoke(current, frame)
            if (outcome === suspended) {
                return suspended
            }
            collector = this
        }
        if (outcome as Boolean) {
            collector.holder.value = current
            throw AbortFlowException(collector)
        }
        return UnitResult.INSTANCE
    }
}
