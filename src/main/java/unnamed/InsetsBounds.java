package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

/** The lower and upper insets an animation runs between. */
public final class InsetsBounds {
    /**
     * Its lower and upper bounds are the insets at the animation's two ends.
     */
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public InsetsBounds(WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.bounds = bounds;
    }
}
