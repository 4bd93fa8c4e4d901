/*
 * Gives Java callers a float State that animates toward target under spec, with a fixed visibility
 * threshold of 0.01 and the label FloatAnimation; finishedListener hears when the animation ends.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/** animateFloatAsState; a set bit of defaults (4 threshold, 8 label, 16 listener) takes the default. */
public final class ValueAnimator {
    private ValueAnimator() {
    }

    public static State animateFloat(float target, AnimationSpec spec, Function1 finishedListener, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, "FloatAnimation", finishedListener, composer, changed, defaults);
    }
}
