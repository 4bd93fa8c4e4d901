/*
 * Runs as a coroutine body that fetches request from state, always passing 1 as the second
 * argument, and returns the fetched result unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatedSuspendTask(
    private val state: FetchSource,
    private val request: FetchRequest,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val actualResult = state.fetch(request, 1)
        return actualResult
    }
}
