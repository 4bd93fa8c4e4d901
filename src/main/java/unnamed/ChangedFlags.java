package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's updateChangedFlags for Kotlin callers, to whom it is internal. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    /** The changed flags a restarted composable passes on. */
    public static int updateChangedFlags(int flags) {
        // Delegates directly, so the flags match what the runtime itself computes.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
