/*
 * Hands out a box's measure policy under four names. rememberBoxMeasurePolicy, boxPolicy and
 * measurePolicy each forward their arguments to boxMeasurePolicy, which alone calls
 * BoxLayouts.rememberPolicy, so a change there reaches every name.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A box's measure policy, remembered for its alignment. */
public final class BoxMeasure {
    /**
     * Private, so the class is used only through its static methods.
     */
    private BoxMeasure() {
    }

    /**
     * The alignment, the propagateMinConstraints flag and the caller's composer pass through
     * unchanged.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxLayouts.rememberPolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return boxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return boxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return boxMeasurePolicy(alignment, propagateMinConstraints, composer);
    }
}
