/*
 * Runs as a channel producer that forwards an upstream flow while a lifecycle is at least in the
 * given state. invoke binds the ChannelProducer, and state 0 wraps upstream and producer in a
 * ForwardToProducer block handed to RepeatBlock inside coroutineScope. When that scope ends, or
 * right away for a destroyed lifecycle, the producer is closed normally so downstream collectors
 * complete.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCoroutine(
    val lifecycle: Lifecycle,
    val state: Lifecycle.State,
    val upstream: Flow<Any?>,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0
    var producer: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = RepeatOnLifecycleCoroutine(lifecycle, state, upstream, completion)
        coroutine.producer = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as ChannelProducer, completion as CoroutineContinuation) as RepeatOnLifecycleCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val done = UnitResult.INSTANCE
        val producer: ChannelProducer
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            producer = this.producer as ChannelProducer
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            producer = this.producer as ChannelProducer
            val block = ForwardToProducer(upstream, producer, null)
            // Stored back so that the resume branch can recover the same producer from the field.
            this.producer = producer
            this.label = 1
            val state = this.state
            // An INITIALIZED target throws IllegalArgumentException before any work is scheduled.
            require(state != Lifecycle.State.INITIALIZED) {
                "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
            }
            val lifecycle = this.lifecycle
            var outcome: Any? = done
            // nothing to repeat once the lifecycle is destroyed
            if (lifecycle.currentState() != Lifecycle.State.DESTROYED) {
                outcome = ScopeHelpers.coroutineScope(RepeatBlock(lifecycle, state, block, null), this)
                // Any non-suspended scope result is treated as plain completion.
                if (outcome !== suspended) {
                    outcome = done
                }
            }
            if (outcome === suspended) {
                return suspended
            }
        }
        // Closing with no cause ends the channel normally, which also happens when the lifecycle
        // was already destroyed and nothing ran.
        producer.close(null)
        return done
    }
}
