package io.sentry.android.core;

/** Sentry's logcat adapter under its short names: d() logs an error, v() a failure that should never happen. */
public final class c {
    private c() {
    }

    public static int d(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.e(tag, message, throwable);
    }

    public static int v(String tag, String message, Throwable throwable) {
        return SentryLogcatAdapter.wtf(tag, message, throwable);
    }
}
