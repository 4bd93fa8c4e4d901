/*
 * Wraps one suspending call to owner.invoke as a two-argument suspend lambda. The first run sets
 * label to 1 and calls owner.invoke with itself as continuation, returning COROUTINE_SUSPENDED if
 * that call suspends. A resume then only rethrows a failed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class IdleWaitCoroutine(
    @JvmField val owner: SuspendingCall,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion) {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = IdleWaitCoroutine(owner, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as IdleWaitCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        } else {
            RuntimeHelpers.throwOnFailure(result)
            // Must be 1 before the call, or a resume would find state 0 and issue owner.invoke a
            // second time.
            label = 1
            if (owner.invoke(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
