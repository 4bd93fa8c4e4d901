package unnamed;

import logcat.LogPriority;
import logcat.LogcatLogger;

public final class Logger {
    private Logger() {
    }

    /** Hands each call on to the logger installed in logcat at that moment. */
    public static final LogcatLogger logger = new LogcatLogger() {
        @Override
        public boolean isLoggable(LogPriority priority) {
            return LogcatLogger.Companion.getLogger().isLoggable(priority);
        }

        @Override
        public void log(LogPriority priority, String tag, String message) {
            LogcatLogger.Companion.getLogger().log(priority, tag, message);
        }
    };
}
