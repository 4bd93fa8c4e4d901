package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** A restarted composable's change flags. */
public final class ChangeFlags {
    private ChangeFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
