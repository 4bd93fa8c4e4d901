package unnamed;

import logcat.LogcatKt;

/** The log tag of an object: its outer class's simple name. */
public final class lw4 {
    private lw4() {
    }

    public static String m0(Object owner) {
        return LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(owner);
    }
}
