package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The runtime's changed-flag helper under the name ComponentInvoker calls it by. */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    /** The changed flags a restarted composable passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
