/*
 * Runs a logout as a two-step resumable coroutine body. invoke builds a fresh instance and runs
 * invokeSuspend with label 0. That step takes userRepository from the view model and calls logout
 * with an AccountLogoutCallback and this continuation. If logout suspends, the later resume enters
 * label 1, and both paths complete with Unit.
 */
package unnamed

import com.fenlero.data.repository.UserRepository

class LogoutContinuation(
    @JvmField val viewModel: AccountViewModel,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume point: 0 before the logout call, 1 after it. Any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return LogoutContinuation(viewModel, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1Obj = p1 as CoroutineScope?
        val completionObj = p2 as Continuation<*>?
        val created = create(p1Obj, completionObj)
        return (created as LogoutContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED
        val result = p0
        when (label) {
            0 -> {
                RuntimeHelpers.throwOnFailure(result)
                val viewModel = this.viewModel
                val userRepository: UserRepository = viewModel.userRepository
                val onLoggedOut = AccountLogoutCallback(viewModel, 1)
                // Advanced before the call, so a resume after suspension enters branch 1 instead
                // of calling logout a second time.
                this.label = 1
                val resultHandler = userRepository.logout(onLoggedOut, this)
                if (resultHandler === coroutineState) {
                    return coroutineState
                }
            }
            1 -> RuntimeHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
