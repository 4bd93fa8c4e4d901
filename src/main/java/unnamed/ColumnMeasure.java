/*
 * Builds a column's measure policy through Compose's ColumnKt.columnMeasurePolicy. columnPolicy is
 * a second name that forwards to columnMeasurePolicy, so both return the same result for the same
 * inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy, remembered for its arrangement and alignment. */
public final class ColumnMeasure {
    private ColumnMeasure() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // With 0 changed flags, no argument is marked as already known to be unchanged.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }

    /**
     * Kept as an alias; changing columnMeasurePolicy changes this too.
     */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return columnMeasurePolicy(arrangement, alignment, composer);
    }
}
