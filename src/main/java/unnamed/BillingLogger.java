/*
 * Sends billing messages to Android's log at warning level under the given tag.
 */
package unnamed;

import android.util.Log;

/** The billing client's log. */
public final class BillingLogger {
    private BillingLogger() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
