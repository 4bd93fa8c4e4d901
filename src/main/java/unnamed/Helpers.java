package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null checks and equality under the names the first commit's files call them by. */
public final class Helpers {
    private Helpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
