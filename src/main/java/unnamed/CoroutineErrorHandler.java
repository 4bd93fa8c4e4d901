/*
 * Coroutine context element that acts as a CoroutineExceptionHandler, so coroutines that carry it
 * in their context hand uncaught exceptions to handleException.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    // Uncaught coroutine exceptions are ignored
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
