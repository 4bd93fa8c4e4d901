/*
 * Coroutine body that calls the repository's pauseOrContinueSession with false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun ReviewViewModel.pauseSession(): suspend CoroutineScope.() -> Unit = {
    userRepository.pauseOrContinueSession(
        false,
    )
}
