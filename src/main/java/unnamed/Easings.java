package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** The easing of the progress indicator's keyframes. */
public final class Easings {
    /**
     * Not instantiable. Control points (0.4, 0) and (0.2, 1) start slowly and finish slowly.
     */
    private Easings() {
    }

    /** The progress indicator's keyframes ease in and out (Material's CircularEasing). */
    public static final Easing keyframeEasing = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);
}
