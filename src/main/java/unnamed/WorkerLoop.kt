/*
 * Drains the actor's queue, requiring a positive pending count and consuming one message per
 * decrement until the count reaches zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class WorkerLoop(private val actor: MessageActor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(actor.remainingMessages.counter.get() > 0)
        do {
            // With a count of 3, three messages are consumed as it drops to 2, 1, then 0.
            actor.scope.coroutineContext.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.counter.decrementAndGet() != 0)
    }
}
