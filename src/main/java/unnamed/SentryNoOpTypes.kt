package unnamed

import java.util.concurrent.Callable
import java.util.concurrent.Future

// Sentry's roles that the merged no-op class (NoOpSentryLogger) takes on with fewer members than
// Sentry's own interfaces ask for.

/** Sentry's `ISentryExecutorService`: submit, schedule and close. */
interface SentryExecutor {
    fun submit(runnable: Runnable): Future<*>
    fun schedule(runnable: Runnable, delayMillis: Long): Future<*>
    fun close(timeoutMillis: Long)
}

/** Sentry's transaction performance collector: start and stop collecting for a transaction. */
interface TransactionCollector {
    fun start(transaction: io.sentry.ITransaction)
    /**
     * The list may be null, so callers check it before reading.
     */
    fun stop(transaction: io.sentry.ITransaction): List<*>?
    fun close()
}

/** Answers null: the task a no-op executor hands back. */
class NullCallable(@JvmField val kind: Int) : Callable<Any?> {
    /**
     * Always answers null whatever kind holds, so a future built on it completes with null.
     */
    override fun call(): Any? = null
}
