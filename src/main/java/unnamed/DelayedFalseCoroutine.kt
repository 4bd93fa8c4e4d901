/*
 * Waits 2000 milliseconds and then reports false to the stored callback, as a two-state suspend
 * lambda. create makes a fresh instance sharing the same callback, and invoke starts it at state
 * 0. The callback runs on both the direct path and the resumed path, so it fires exactly once per
 * completed run.
 */
package unnamed

class DelayedFalseCoroutine(
    val onResult: Function1<*, *>,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return DelayedFalseCoroutine(onResult, completion)
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as CoroutineContinuation) as DelayedFalseCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            this.label = 1
            // If the delay completes without suspending, control falls straight through to the
            // callback below.
            if (CommonHelpers.delay(2000L, this) === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        }
        // Not reached when the delay fails, since throwOnFailure rethrows first.
        @Suppress("UNCHECKED_CAST") (onResult as Function1<Any?, Any?>).invoke(false)
        return UnitResult.INSTANCE
    }
}
