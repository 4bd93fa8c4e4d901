/*
 * Returns the current result if it is terminal; otherwise prepares and loads a new one, turning a
 * prepare failure into an ErrorResult rather than throwing.
 */
package unnamed

internal suspend fun retryRequest(retrier: RequestRetrier, forceRefresh: Boolean): RequestResult {
    if (retrier.resultHolder.currentResult() is TerminalResult) {
        return retrier.resultHolder.currentResult()
    } else {
        try {
            retrier.prepare()
        } catch (error: Throwable) {
            return ErrorResult(error, -1)
        }
        return RequestRetrier.loadResult(retrier, forceRefresh)
    }
}
