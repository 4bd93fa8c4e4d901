/*
 * Collects the run loop until it is cancelled, then disposes the scope and unregisters the
 * listener registration.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

suspend fun JobCancelTask(
    listener: RunLoop,
    scope: Disposable,
    listenerReg: Ref.ObjectRef<Registration?>,
) {
    try {
        listener.collect()
    } catch (e: CancellationException) {
        // If the registration holder is still null, only the dispose runs.
        scope.dispose()
        (listenerReg.element as RegistrationImpl?)?.unregister()
    }
}
