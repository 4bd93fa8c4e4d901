package io.sentry

import java.util.concurrent.Callable
import java.util.concurrent.Future

// Sentry's types under the minified names the first commit's merged no-op class
// (unnamed.NoOpSentryLogger) implements and takes.

/** Sentry's `SentryLevel`. */
class j3(@JvmField val level: SentryLevel) {
    override fun toString(): String = level.toString()
}

/** Sentry's `ILogger`. */
interface u0 {
    fun i(level: j3): Boolean
    fun f(level: j3, message: String, vararg args: Any?)
    fun j(level: j3, throwable: Throwable?, message: String, vararg args: Any?)
    fun n(level: j3, message: String, throwable: Throwable?)
}

/** Sentry's `ISentryExecutorService`: submit, schedule and close. */
interface m0 {
    fun submit(runnable: Runnable): Future<*>
    fun m(runnable: Runnable, delayMillis: Long): Future<*>
    fun g(timeoutMillis: Long)
}

/** A transaction (Sentry's `ITransaction`), as the performance collector receives it. */
interface x0

/** Sentry's transaction performance collector: start and stop collecting for a transaction. */
interface s4 {
    fun h(transaction: x0)
    fun e(transaction: x0): List<*>?
    fun close()
}

/** A span (Sentry's `ISpan`), as a span listener receives it. */
interface w0

/** An envelope (Sentry's `SentryEnvelope`), as an envelope cache receives it. */
interface h4

/** Answers null: the task a no-op executor hands back. */
class z(@JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
