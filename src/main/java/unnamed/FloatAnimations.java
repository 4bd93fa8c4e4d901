/*
 * Forwards every argument unchanged to ValueAnimator.animateFloat and hands back its animated
 * float as State; the composer, changed and defaults pass through untouched.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static State animateFloatAsState(float target, AnimationSpec spec, Function1 finishedListener, Composer composer, int changed,
            int defaults) {
        return ValueAnimator.animateFloat(target, spec, finishedListener, composer, changed, defaults);
    }
}
