package unnamed;

import logcat.LogPriority;
import logcat.LogcatLogger;

/** Logs through the logger installed in logcat, when one is. */
public final class LogcatLogging {
    /** The logger's companion, where the installed logger is kept. */
    public static final LogcatLogger.Companion k = LogcatLogger.Companion;

    public boolean f() {
        return LogcatLogger.Companion.isInstalled();
    }

    public void i(LogPriority priority, String tag, String message) {
        // The priority is checked first, so the message reaches the logger only when it is
        // enabled.
        if (Logger.logger.isLoggable(priority)) {
            Logger.logger.log(priority, tag, message);
        }
    }
}
