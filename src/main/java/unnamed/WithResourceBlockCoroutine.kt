package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds the mutex for the whole block; the nested scope waits for children the block launches
 * before unlocking.
 */
internal suspend fun CoroutineScope.withResourceBlock(
    mutex: Mutex,
    block: suspend CoroutineScope.() -> Unit
) {
    // The block runs in its own scope while the lock is held; the lock is released even on failure
    mutex.withLock {
        coroutineScope {
            block()
        }
    }
}
