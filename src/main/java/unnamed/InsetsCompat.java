package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** The window insets at one step of an animation. */
public final class InsetsCompat {
    /**
     * Held by reference and wrapped as given, for one step of the animation.
     */
    public final WindowInsetsCompat insets;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }
}
