package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;

/**
 * A lazy layout's prefetcher under its short name. In this Compose (1.7) the prefetch state
 * schedules its own work once the layout uses it, so d has nothing to compose.
 */
public final class b {
    private b() {
    }

    public static void d(Object prefetchState, Object itemContentFactory, Object subcomposeLayoutState, Composer composer,
            int changed) {
    }
}
