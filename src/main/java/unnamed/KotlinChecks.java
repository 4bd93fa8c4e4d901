package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the name the first commit's files call them by. */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
