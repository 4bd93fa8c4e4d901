/*
 * Runs a resource load while holding the supplied Mutex: loadAndRelease locks it, runs a
 * StateReader task on DispatcherPool.io, returns the result as a pair and always unlocks.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

final class GuardedResourceLoader(
    val cache: ResourceCache,
    val key: ResourceKey,
    mutex: Mutex,
    val config: LoaderConfig
) : ResourceLoader {

    val mutex: Mutex = mutex

    override suspend fun loadAndRelease(): Pair<Any?, Any?> {
        val mutex = mutex
        var stateValue = mutex as Mutex
        // Any other holder of this mutex waits here until the running load finishes.
        stateValue.lock()
        // The lock is released whether the load succeeds or fails
        try {
            val pair = CoroutineHelpers.runWithContext(DispatcherPool.io, InterruptibleTask(StateReader(11, this), null))
            return pair as Pair<Any?, Any?>
        } finally {
            stateValue.unlock()
        }
    }
}
