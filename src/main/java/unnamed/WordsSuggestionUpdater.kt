/*
 * Fetches words with the owner's ids, pack type and language, then replaces only the words field
 * of its UI state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class WordsSuggestionUpdater(private val owner: WordListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pack type loses every "-SUGGESTED", so "basic-SUGGESTED" is queried as "basic".
        val words = owner.wordsRepository.getWords(
            owner.packId,
            owner.lectionId,
            owner.ownerId,
            owner.packType.replace("-SUGGESTED", ""),
            owner.language
        )
        owner.uiState.update { it.copy(words = words) }
    }
}
