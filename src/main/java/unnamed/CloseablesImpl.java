package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** The closeables a view model holds, keyed and unkeyed, and whether it was cleared. */
public final class CloseablesImpl {
    public final Object lock = new Object();
    public final Map keyedCloseables = new LinkedHashMap();
    public final Set closeables = new LinkedHashSet();
    /**
     * Volatile, so a clear done on one thread is seen by readers that don't take the lock.
     */
    public volatile boolean isCleared;

    /**
     * Null does nothing. A failure to close is rethrown wrapped in a RuntimeException rather than
     * swallowed.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
