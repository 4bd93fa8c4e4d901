/*
 * Runs one call to target.execute inside a resumable coroutine body. invoke builds a fresh
 * instance and runs it, label 0 calls execute, and label 1 handles the resume after a suspension.
 * The value execute returns is not kept, and the body completes with Unit.
 */
package unnamed

class SuspendRunnerContinuation(
    @JvmField val target: SessionTimeCoroutine,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return SuspendRunnerContinuation(target, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1Obj = p1 as CoroutineScope?
        val completionObj = p2 as Continuation<*>?
        val created = create(p1Obj, completionObj)
        return (created as SuspendRunnerContinuation).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED
        val result = p0
        when (label) {
            0 -> {
                RuntimeHelpers.throwOnFailure(result)
                // Advanced before execute, so a later resume enters branch 1 instead of calling
                // execute again.
                this.label = 1
                val nextContinuation = target.execute(this)
                if (nextContinuation === coroutineState) {
                    return coroutineState
                }
            }
            1 -> RuntimeHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }
}
