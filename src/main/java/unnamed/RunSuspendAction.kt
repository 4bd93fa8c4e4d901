/*
 * Suspends on the owner's fetch for the request and returns its result unchanged.
 */
package unnamed

suspend fun runSuspendAction(owner: ResourceFetcher, request: FetchRequest): Any? {
    return owner.fetch(request)
}
