package io.sentry.backpressure

/** Sentry's `IBackpressureMonitor`, under its minified name. */
interface a {
    fun start()
    fun l(): Int
}
