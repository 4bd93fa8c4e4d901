package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The small ranking list is fetched once, then collected through a block bound to this view model.
 */
fun RankingViewModel.loadUserRanking(): suspend CoroutineScope.() -> Unit = {
    val userRankingSmallList = userDataRepo.getUserRankingSmallList()
    val rankingFlow = io.sentry.okhttp.f.B(
        RankingUpdateBlock(this@loadUserRanking, null),
        userRankingSmallList
    )
    io.sentry.okhttp.f.g(rankingFlow)
}
