package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow

/** The lifecycle's current state, as a call. */
fun Lifecycle.currentState(): Lifecycle.State = currentState

/** Sends every value of upstream into producer. */
class ForwardToProducer(
    private val upstream: Flow<Any?>,
    private val producer: ChannelProducer,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // send suspends while the producer's channel is full, so upstream waits. Returns when
        // upstream completes; the channel is not closed here.
        upstream.collect { producer.send(it) }
    }
}

/** Runs block each time the lifecycle reaches state, and cancels it each time the lifecycle drops below it, until it is destroyed. */
class RepeatBlock(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns only when the binder's call returns, and runs in scope, so cancelling
        // scope stops the repeating.
        LifecycleBinder(lifecycle, state, scope, block)()
    }
}

/** coroutineScope for a hand-written state machine: the block's result, or COROUTINE_SUSPENDED and the machine resumed later. */
object ScopeHelpers {
    /**
     * coroutineScope waits for every child the block starts; a failing child cancels the others
     * and its exception is rethrown.
     */
    @JvmStatic
    fun coroutineScope(block: suspend (CoroutineScope) -> Unit, continuation: Continuation<*>): Any? =
        runFor(continuation) { coroutineScope { block(this) } }
}
