package unnamed;

import android.util.Log;

import androidx.work.Logger;

/** WorkManager's logger under its short names: a() debug, b() error, c() error with a throwable; field a is the lowest level logged. */
public final class cz1 {
    private static final cz1 INSTANCE = new cz1();

    public int a = Log.DEBUG;

    private cz1() {
    }

    public static cz1 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void b(String tag, String message) {
        Logger.get().error(tag, message);
    }

    public void c(String tag, String message, Throwable throwable) {
        Logger.get().error(tag, message, throwable);
    }
}
