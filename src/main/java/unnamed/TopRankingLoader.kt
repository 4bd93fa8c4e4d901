/*
 * Suspend block asking the owner's ranking repository for the top ranking list with forceRefresh;
 * the result is discarded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class TopRankingLoader(private val owner: RankingViewModel, private val forceRefresh: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.rankingRepository.getTopRankingList(forceRefresh)
    }
}
