package unnamed;

/** The app's logger: b logs through the logger installed in logcat. */
public final class AppLog {
    private AppLog() {
    }

    /**
     * One shared logger for the whole app, created when AppLog loads.
     */
    public static final LogcatLogging b = new LogcatLogging();
}
