/*
 * Runs block in coroutineScope, returning only once all children it launches finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun ScopedBlock(block: suspend CoroutineScope.() -> Unit) {
    coroutineScope {
        block()
    }
}
