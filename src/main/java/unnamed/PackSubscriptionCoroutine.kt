/*
 * Refreshes the review view model's packs once the repository has updated subscribed and
 * unsubscribed packs. invoke accepts a numeric argument and converts it to an Int, but create does
 * not keep it, so every run does the same work. State 0 starts the update; state 1 resumes after
 * it suspended.
 */
package unnamed

import com.fenlero.data.repository.PacksRepository

class PackSubscriptionCoroutine(
    val viewModel: ReviewViewModel,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return PackSubscriptionCoroutine(viewModel, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // A non-Number argument throws ClassCastException here before any work starts.
        val intValue = (value as Number).toInt()
        val continuation = completion as CoroutineContinuation
        return (create(intValue, continuation) as PackSubscriptionCoroutine).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val viewModel = this.viewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            val packsRepository: PacksRepository = viewModel.packsRepository
            this.label = 1
            // If the update fails, throwOnFailure on resume rethrows and refreshPacks below is
            // skipped.
            if (packsRepository.updatePacksForSubAndUnSub(this) === suspended) {
                return suspended
            }
        }
        // Reached on both paths, always after the update has finished.
        viewModel.refreshPacks()
        return UnitResult.INSTANCE
    }
}
