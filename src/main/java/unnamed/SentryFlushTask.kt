package unnamed

suspend fun SentryFlushTask(flow: FlushSource) {
    // Suspends until the called function completes.
    io.sentry.okhttp.f.g(flow)
}
