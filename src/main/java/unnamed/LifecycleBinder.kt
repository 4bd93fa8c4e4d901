/*
 * Runs a block while a lifecycle is at or above a target state, restarting it each time that state
 * is entered again, and suspends until the lifecycle is destroyed. The finally block cancels any
 * running job and removes the observer, including when the caller is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

class LifecycleBinder(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke() {
        // A lifecycle that is already destroyed returns at once without running the block.
        if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
            var launchedJob: Job? = null
            var observer: LifecycleEventObserver? = null
            try {
                suspendCancellableCoroutine<Unit> { cont ->
                    // Event on which the work is started for the target state
                    val startWorkEvent: Lifecycle.Event? = when (state) {
                        Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                        Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                        Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                        else -> null
                    }
                    // For INITIALIZED both this and startWorkEvent are null, so the block never
                    // runs and only ON_DESTROY has an effect.
                    val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                    val mutex = Mutex()
                    observer = LifecycleEventObserver { _, event ->
                        if (event == startWorkEvent) {
                            launchedJob = scope.launch {
                                // The mutex makes a relaunched block wait until a cancelled
                                // earlier run has finished.
                                mutex.withLock {
                                    coroutineScope {
                                        block()
                                    }
                                }
                            }
                            return@LifecycleEventObserver
                        }
                        if (event == cancelWorkEvent) {
                            launchedJob?.cancel()
                            launchedJob = null
                        }
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            cont.resume(Unit)
                        }
                    }
                    // Adding the observer replays the events up to the current state, so a
                    // lifecycle already at the target state starts the block immediately.
                    lifecycle.addObserver(observer!!)
                }
            } finally {
                launchedJob?.cancel()
                observer?.let {
                    lifecycle.removeObserver(it)
                }
            }
        }
    }
}
