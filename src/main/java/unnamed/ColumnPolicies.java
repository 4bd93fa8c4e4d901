/*
 * Offers a column measure policy under two names. columnPolicy forwards to columnMeasurePolicy,
 * which forwards to ColumnMeasure.columnMeasurePolicy, so the arguments reach ColumnKt unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy for the screens. */
public final class ColumnPolicies {
    /**
     * Static helpers only, no instances.
     */
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return columnMeasurePolicy(arrangement, alignment, composer);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        return ColumnMeasure.columnMeasurePolicy(arrangement, alignment, composer);
    }
}
