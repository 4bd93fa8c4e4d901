/*
 * Mirrors the repository's user-words flow into the holder's state, skipping null emissions, until
 * the flow ends or is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class UserWordsLoader(private val wordsHolder: WordsViewModelState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        wordsHolder.repository.userWords().collect {
            if (it != null) {
                wordsHolder.update { copy(words = it) }
            }
        }
    }
}
