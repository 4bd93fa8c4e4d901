/*
 * Collects owner.userSource.observeUserData into a UserDataCollector built with the same owner,
 * running as a two-argument suspend lambda. The collection goes through runFor with this coroutine
 * as continuation. label moves from 0 to 1 before that call, so a resume after suspension returns
 * Unit, and any other label throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class ObserveUserDataCoroutine(
    @JvmField val owner: UserDataObserver,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion) {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> = ObserveUserDataCoroutine(owner, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as ObserveUserDataCoroutine).invokeSuspend(Unit)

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
            val owner = this.owner
            val observeUserData = owner.userSource.observeUserData
            // A new collector is made on each run, holding the same owner and a null completion.
            val collector = UserDataCollector(owner, null)
            label = 1
            // Returns COROUTINE_SUSPENDED whenever the collection suspends; Unit comes back here
            // only if runFor finishes without suspending.
            if (runFor(this) { observeUserData.collect(collector) } === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
