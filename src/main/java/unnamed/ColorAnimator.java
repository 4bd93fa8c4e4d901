/*
 * Forwards animateColor to QuizShims.animateColor. It passes 0 for the changed flags and does not
 * forward the caller's changed and defaults values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateColorAsState for a colour in its packed form. */
public final class ColorAnimator {
    private ColorAnimator() {
    }

    public static State animateColor(long target, AnimationSpec spec, Composer composer, int changed, int defaults) {
        return QuizShims.animateColor(target, spec, composer, 0);
    }
}
