/*
 * Runs a one-argument action as a suspending lambda: invoke copies this block onto the given
 * continuation and starts it, and invokeSuspend uses label so the action is called at most once,
 * returning either the suspension marker or the action's result.
 */
package unnamed

class CoroutineBlock(
    val block: Action1,
    completion: Continuation<*>?
) : SuspendingLambdaBase(1, completion), Action1 {
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<*> {
        return CoroutineBlock(block, completion)
    }

    override fun invoke(arg: Any?): Any? {
        return (create(arg as Continuation<*>) as CoroutineBlock).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwIfFailure(outcome)
        } else {
            ResultChecks.throwIfFailure(outcome)
            // Set before block is called, so a resume after suspension takes the label 1 branch
            // and returns the resumed value instead of calling block again.
            label = 1
            outcome = block.invoke(this)
            if (outcome === suspended) {
                return suspended
            }
        }
        return outcome
    }
}
