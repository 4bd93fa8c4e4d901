/*
 * Obtains Compose's remembered Box measure policy for an alignment and whether minimum constraints
 * pass to children; both methods give the same policy.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /**
     * Only delegates to rememberPolicy, so it too must run inside composition with the current
     * composer.
     */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return rememberPolicy(alignment, propagateMinConstraints, composer);
    }
}
