package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Easings, as the screens read them. */
public final class Easings {
    private Easings() {
    }

    public static final Easing STANDARD = EasingKt.getFastOutSlowInEasing();
    public static final Easing DECELERATE = EasingKt.getLinearOutSlowInEasing();
    /** The bonus timer's ring runs at an even pace. */
    public static final Easing easing = EasingKt.getLinearEasing();
    /** The progress indicator's keyframes ease in and out (Material's CircularEasing). */
    public static final Easing keyframeEasing = new CubicBezierEasing(0.4f, 0f, 0.2f, 1f);
}
