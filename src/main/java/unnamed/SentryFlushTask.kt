/*
 * Collects the flow to completion and discards every emitted value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun SentryFlushTask(flow: Flow<*>) {
    flow.collect()
}
