/*
 * Builds the prefixed log tag once, when the class loads; checkNotNullExpressionValue throws at
 * once if tagWithPrefix returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryTrackerLog {

    public static final String TAG;

    static {
        String tag = WorkLogger.tagWithPrefix("BatteryChrgTracker");
        Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"BatteryChrgTracker\")");
        TAG = tag;
    }
}
