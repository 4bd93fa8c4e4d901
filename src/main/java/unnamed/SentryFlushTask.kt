package unnamed

import kotlinx.coroutines.flow.collect

suspend fun SentryFlushTask(flow: FlushSource) {
    // Suspends until the called function completes.
    flow.collect()
}
