/*
 * Calls incrementUserVisitedWordList once on the view model's preference object and completes with
 * Unit, discarding that call's result.
 */
package unnamed

import com.fenlero.preferences.FenleroPreference

class IncrementVisitedWordsCoroutine(val viewModel: WordListViewModel, completion: CoroutineContinuation?): SuspendLambdaBase(2, completion), TwoArgFunction {
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
            IncrementVisitedWordsCoroutine(viewModel, completion)

    override fun invoke(value: Any?, completion: Any?): Any? = (create(value as CoroutineScope,
            completion as CoroutineContinuation) as IncrementVisitedWordsCoroutine).invokeSuspend(UnitValue.INSTANCE)

    var stateIndex: Int = 0

    override fun invokeSuspend(resumeValue: Any?): Any? {
        when (stateIndex) {
            0 -> {
                RuntimeHelpers.throwOnFailure(resumeValue)
                val userVisitedWordListFenleroPreference: FenleroPreference = viewModel.fenleroPreference
                // Set before the call so that, if it suspends, the resume lands in state 1 rather
                // than repeating the increment.
                stateIndex = 1
                userVisitedWordListFenleroPreference.incrementUserVisitedWordList(this)
                        .let { if (it === CoroutineSingletons.COROUTINE_SUSPENDED) return it }
            }
            // On resume only a failure is checked; an exception from the increment propagates to
            // the caller.
            1 -> RuntimeHelpers.throwOnFailure(resumeValue)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return UnitValue.INSTANCE
    }
}
