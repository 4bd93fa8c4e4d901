package unnamed;

import android.util.Log;

import androidx.work.Logger;

/** WorkManager's logger (d() gives it): a() logs at debug level, b() an error, c() an error with a throwable; field a is the lowest level logged. */
public final class WorkLog {
    /**
     * One shared instance, created when the class loads; d() always returns it.
     */
    private static final WorkLog INSTANCE = new WorkLog();

    public int a = Log.DEBUG;

    private WorkLog() {
    }

    public static WorkLog d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        // Logger.get() is called on every log, so a logger installed later is used.
        Logger.get().debug(tag, message);
    }

    public void b(String tag, String message) {
        Logger.get().error(tag, message);
    }

    public void c(String tag, String message, Throwable throwable) {
        Logger.get().error(tag, message, throwable);
    }
}
