/*
 * Centres a child horizontally within a Column by asking the column scope to align the given
 * modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ColumnScopeModifiers {
    private ColumnScopeModifiers() {
    }

    /** Centred across the column. */
    public static Modifier alignInColumn(ColumnScope scope, Modifier modifier) {
        // Chains the alignment onto the given modifier.
        return scope.align(modifier, Alignment.Companion.getCenterHorizontally());
    }
}
