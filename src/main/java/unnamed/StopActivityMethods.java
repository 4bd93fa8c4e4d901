/*
 * Resolves, once during class initialization, reflective handles to ActivityThread's stop method
 * and makes each accessible before it is stored in a static field.
 */
package unnamed;

import java.lang.reflect.Method;

/** ActivityThread's performStopActivity overloads (androidx.core ActivityRecreator): d takes a reason string, e does not; null where absent. */
public final class StopActivityMethods {
    public static final Method d = find(true);
    public static final Method e = find(false);

    private StopActivityMethods() {
    }

    private static Method find(boolean withReason) {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = withReason
                    ? activityThread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class, String.class)
                    : activityThread.getDeclaredMethod("performStopActivity", android.os.IBinder.class, boolean.class);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
