package unnamed;

import android.os.SystemClock;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Shared no-op for many logging and transport roles. Logging prints to standard output and every
 * other operation does nothing.
 */
public final class NoOpSentryLogger implements LogSink, io.sentry.u0, io.sentry.s4, io.sentry.m0, io.sentry.transport.g,
        io.sentry.backpressure.a, io.sentry.transport.i, SentryHook {
    public static final NoOpSentryLogger INSTANCE = new NoOpSentryLogger();

    public static final NoOpTransport TRANSPORT = new NoOpTransport();

    public static final NoOpExecutor EXECUTOR = new NoOpExecutor();

    public static final NoOpSentryLogger LOGGER_1 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_2 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_3 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_4 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_5 = new NoOpSentryLogger();

    public static final NoOpSentryLogger LOGGER_6 = new NoOpSentryLogger();

    /**
     * Every level counts as enabled, so nothing is filtered before printing.
     */
    @Override
    public boolean i(io.sentry.j3 level) {
        return true;
    }

    @Override
    public void f(io.sentry.j3 level, String message, Object... args) {
        System.out.println(String.format("%s: %s", level, String.format(message, args)));
    }

    @Override
    public void j(io.sentry.j3 level, Throwable throwable, String message, Object... args) {
        if (throwable == null) {
            f(level, message, args);
        } else {
            System.out.println(
                    String.format("%s: %s \n %s\n%s", level, String.format(message, args), throwable.toString(),
                            new StringWriter() {{
                                throwable.printStackTrace(new PrintWriter(this));
                            }}.toString()));
        }
    }

    @Override
    public void n(io.sentry.j3 level, String message, Throwable throwable) {
        if (throwable == null) {
            // The message is used as the format with no arguments, so a literal % in it may make
            // format throw.
            f(level, message);
        } else {
            System.out.println(
                    String.format("%s: %s\n%s", level, String.format(message, throwable.toString()),
                            new StringWriter() {{
                                throwable.printStackTrace(new PrintWriter(this));
                            }}.toString()));
        }
    }

    @Override
    public long k() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public void g(long value) {
        //noop
    }

    @Override
    public int l() {
        return 0;
    }

    @Override
    public void start() {
        //noop
    }

    @Override
    public Future submit(Runnable runnable) {
        // The task is returned without being run, and the given runnable is ignored.
        return new FutureTask<>(new io.sentry.z(2));
    }

    @Override
    public Future m(Runnable runnable, long delay) {
        return new FutureTask<>(new io.sentry.z(1));
    }

    @Override
    public void h(io.sentry.x0 item) {
        //noop
    }

    /**
     * Returns null, not an empty list, so callers must handle null.
     */
    @Override
    public List e(io.sentry.x0 item) {
        return null;
    }

    @Override
    public void d(io.sentry.w0 request) {
        //noop
    }

    @Override
    public void a(io.sentry.h4 envelope) {
    }

    @Override
    public boolean b() {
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
