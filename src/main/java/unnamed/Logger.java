package unnamed;

import logcat.LogPriority;
import logcat.LogcatLogger;

public final class Logger {
    private Logger() {
    }

    public static final Logger INSTANCE = new Logger();

    /** Whether debug lines are written. */
    public boolean isLoggable() {
        // Only the DEBUG priority is checked.
        return logger.isLoggable(LogPriority.DEBUG);
    }

    public void log(LogPriority priority, String tag, String message) {
        logger.log(priority, tag, message);
    }

    /** Hands each call on to the logger installed in logcat at that moment. */
    public static final LogcatLogger logger = new LogcatLogger() {
        @Override
        public boolean isLoggable(LogPriority priority) {
            // The installed logger is looked up on every call, so installing one later takes
            // effect without replacing this object.
            return LogcatLogger.Companion.getLogger().isLoggable(priority);
        }

        @Override
        public void log(LogPriority priority, String tag, String message) {
            LogcatLogger.Companion.getLogger().log(priority, tag, message);
        }
    };
}
