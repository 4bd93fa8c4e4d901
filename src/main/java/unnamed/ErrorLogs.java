package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context a task's uncaught failure is reported in. */
public final class ErrorLogs {
    /**
     * An empty context, so a failure reported here carries no handler or job with it.
     */
    public static final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    private ErrorLogs() {
    }
}
