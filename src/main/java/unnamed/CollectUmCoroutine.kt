/*
 * Runs as a restricted suspend lambda that takes a ReceiveChannel and hands it to
 * SourceHelpers.consume. invoke builds a fresh instance holding the channel and starts it at state
 * 0. If consume suspends, a resume enters state 1 and finishes with Unit.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class CollectUmCoroutine(
    completion: CoroutineContinuation?
) : RestrictedSuspendLambdaBase(completion), TwoArgFunction {
    var label = 0
    var source: Any? = null

    /**
     * The no-argument form has no completion, so it can only act as a template whose create builds
     * the running instances.
     */
    protected constructor() : this(null)

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = CollectUmCoroutine(completion)
        coroutine.source = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as ReceiveChannel<Any?>, completion as CoroutineContinuation) as CollectUmCoroutine)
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
            val source = this.source as ReceiveChannel<Any?>
            this.label = 1
            // State 1 is stored first so that resuming after this suspension skips straight to
            // completion instead of consuming again.
            if (SourceHelpers.consume(source, this) === suspended) {
                return suspended
            }
        }
        return UnitResult.INSTANCE
    }
}
