/*
 * Wraps one WindowInsetsAnimationCompat in a final field so it can be passed around as a single
 * holder.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

/** A running window insets animation. */
public final class InsetsAnimation {
    public final WindowInsetsAnimationCompat animation;

    public InsetsAnimation(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }
}
