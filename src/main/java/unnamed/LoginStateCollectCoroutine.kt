/*
 * Forwards the auth repository's login-or-register completion values to a LoginStateCollector
 * bound to scope; it ends only by throwing or cancellation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal suspend fun collectLoginState(scope: CoroutineScope, repository: AccountViewModel): Nothing {
    val flow = repository.authRepository.isLoginOrRegisterComplete()
    (flow as StateFlow<Boolean>).collect(LoginStateCollector(scope, repository))
    // The state flow never completes normally
    throw FlowEndedException(0)
}
