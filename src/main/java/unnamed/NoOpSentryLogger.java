/*
 * Stands in for several Sentry interfaces at once. Logging goes to standard output, while
 * transactions, executors, transport, backpressure and hooks either do nothing or return fixed
 * values. isEnabled accepts every level, the clock reads uptime, and submitted work is not run
 * here.
 */
package unnamed;

import android.os.SystemClock;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class NoOpSentryLogger implements LogSink, io.sentry.ILogger, TransactionCollector, SentryExecutor, io.sentry.transport.ITransportGate,
        io.sentry.backpressure.IBackpressureMonitor, io.sentry.transport.ICurrentDateProvider, SentryHook {
    public static final NoOpSentryLogger INSTANCE = new NoOpSentryLogger();

    public static final NoOpTransport TRANSPORT = new NoOpTransport();

    public static final NoOpExecutor EXECUTOR = new NoOpExecutor();

    /**
     * LOGGER_1 to LOGGER_6 are separate instances with the same stateless behaviour as INSTANCE.
     */
    public static final NoOpSentryLogger LOGGER_1 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_2 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_3 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_4 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_5 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_6 = new NoOpSentryLogger();

    @Override
    public boolean isEnabled(io.sentry.SentryLevel level) {
        return true;
    }

    @Override
    public void log(io.sentry.SentryLevel level, String message, Object... args) {
        // The message is formatted with args first and then prefixed with the level, so "saved %d"
        // with 3 at INFO prints "INFO: saved 3".
        System.out.println(String.format("%s: %s", level, String.format(message, args)));
    }

    @Override
    public void log(io.sentry.SentryLevel level, Throwable throwable, String message, Object... args) {
        if (throwable == null) {
            log(level, message, args);
        } else {
            System.out.println(
                    String.format("%s: %s \n %s\n%s", level, String.format(message, args), throwable.toString(),
                            new StringWriter() {{
                                // The anonymous StringWriter's initializer prints the stack trace
                                // into itself, so toString returns the trace text.
                                throwable.printStackTrace(new PrintWriter(this));
                            }}.toString()));
        }
    }

    @Override
    public void log(io.sentry.SentryLevel level, String message, Throwable throwable) {
        if (throwable == null) {
            // Resolves to the varargs overload with no arguments.
            log(level, message);
        } else {
            System.out.println(
                    String.format("%s: %s\n%s", level, String.format(message, throwable.toString()),
                            new StringWriter() {{
                                throwable.printStackTrace(new PrintWriter(this));
                            }}.toString()));
        }
    }

    @Override
    public long getCurrentTimeMillis() {
        // Milliseconds since boot rather than wall-clock time, so the values only suit measuring
        // intervals.
        return SystemClock.uptimeMillis();
    }

    @Override
    public void close(long value) {
        //noop
    }

    @Override
    public int getDownsampleFactor() {
        return 0;
    }

    @Override
    public void start() {
        //noop
    }

    @Override
    public Future submit(Runnable runnable) {
        // The runnable is ignored; the returned task wraps a NullCallable and is not started here.
        return new FutureTask<>(new NullCallable(2));
    }

    @Override
    public Future schedule(Runnable runnable, long delay) {
        return new FutureTask<>(new NullCallable(1));
    }

    @Override
    public void start(io.sentry.ITransaction item) {
        //noop
    }

    @Override
    public List stop(io.sentry.ITransaction item) {
        // Returns null rather than a list.
        return null;
    }

    @Override
    public void d(io.sentry.ISpan request) {
        //noop
    }

    @Override
    public void a(io.sentry.SentryEnvelope envelope) {
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void close() {
        //noop
    }

}
