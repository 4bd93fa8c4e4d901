/*
 * Loads the full top-ranking list from the ranking view model's repository and collects it once it
 * has been mapped. Each emitted list passes through TopRankingTransformCoroutine, which gets the
 * view model; the collect itself keeps nothing, so any effect comes from that transform. State 0
 * starts the collection, and state 1 resumes after it suspended.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import com.fenlero.model.data.Ranking
import kotlinx.coroutines.flow.map

class TopRankingCoroutine(
    val holder: RankingViewModel,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return TopRankingCoroutine(holder, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as CoroutineContinuation) as TopRankingCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            val holder = this.holder
            val topRankingFullList: Flow<List<Ranking>> = holder.rankingRepository.getTopRankingFullList()
            // The map only declares the step; nothing runs until the collect below.
            val transformed: Flow<*> = topRankingFullList.map(TopRankingTransformCoroutine(holder, null))
            this.label = 1
            // Collection lasts until the upstream flow completes, so this coroutine stays
            // suspended for as long as the repository keeps emitting.
            if (runFor(this) { transformed.collect() } === suspended) {
                return suspended
            }
        }
        return UnitResult.INSTANCE
    }
}
