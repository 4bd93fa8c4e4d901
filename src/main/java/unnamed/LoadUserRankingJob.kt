/*
 * Coroutine body that drives the repository's small ranking flow to completion.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/**
 * A bare collect() discards the values, so the RankingUpdateBlock map step does the work.
 */
fun RankingViewModel.loadUserRanking(): suspend CoroutineScope.() -> Unit = {
    val userRankingSmallList = userDataRepo.getUserRankingSmallList()
    val rankingFlow = userRankingSmallList.map(RankingUpdateBlock(this@loadUserRanking, null))
    rankingFlow.collect()
}
