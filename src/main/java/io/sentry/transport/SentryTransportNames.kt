package io.sentry.transport

// Sentry transport types under the minified names unnamed.NoOpSentryLogger implements.

/** Sentry's `ITransportGate`: whether events may be sent now. */
interface g {
    fun b(): Boolean
}

/** Sentry's `ICurrentDateProvider`. */
interface i {
    fun k(): Long
}
