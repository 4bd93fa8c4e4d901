package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger

/** An actor that takes messages one at a time, in the order sent, in its scope. */
class MessageActor(
    @JvmField val scope: CoroutineScope,
    private val consume: suspend (Any?) -> Unit
) {
    /**
     * Unlimited capacity, so sending never suspends or fails for room; messages wait in the order
     * sent.
     */
    val messageQueue = Channel<Any?>(capacity = Channel.UNLIMITED)
    val remainingMessages = MessageCounter()

    suspend fun consumeMessage(message: Any?) = consume(message)
}

/** How many messages are sent and not yet consumed. */
class MessageCounter {
    val counter = AtomicInteger(0)
}
