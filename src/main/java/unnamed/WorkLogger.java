/*
 * Passes tag prefixing straight to WorkManager's Logger, and the private constructor blocks
 * instances.
 */
package unnamed;

import androidx.work.Logger;

/** WorkManager's log tags. */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
