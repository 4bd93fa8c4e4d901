/*
 * Turns Room table invalidations into a stream of query results for a flow collector. An
 * InvalidationTracker observer pushes into a conflated trigger channel, and a worker coroutine on
 * the chosen dispatcher reruns the callable for each trigger. The worker sends each result through
 * a rendezvous channel that emitAll forwards to the collector. The observer is registered when the
 * worker starts and removed in its finally block, including on cancellation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import androidx.room.getQueryDispatcher
import androidx.room.transactionDispatcher
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

suspend fun <T> RoomFlowObserver(
    collector: FlowCollector<T>,
    db: RoomDatabase,
    tables: Array<String>,
    exclusive: Boolean,
    callable: Callable<T>
): Unit = coroutineScope {
    // Conflated, so several invalidations during a running query collapse into a single pending
    // rerun.
    val trigger = Channel<Unit>(Channel.CONFLATED)
    val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            trigger.trySend(Unit)
        }
    }
    // Run the query once before any invalidation arrives.
    trigger.trySend(Unit)
    val queryContext = coroutineContext[TransactionElement]?.transactionDispatcher
        ?: if (exclusive) db.transactionDispatcher else db.getQueryDispatcher()
    val resultChannel = Channel<T>()
    launch(queryContext) {
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in trigger) {
                val result = callable.call()
                resultChannel.send(result)
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
    collector.emitAll(resultChannel)
}
