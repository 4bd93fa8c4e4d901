package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** A callback without arguments. */
public interface ColorFunction extends Function0 {
    /** animateColorAsState for a colour in its packed form. */
    static State animateColorAsState(long target, AnimationSpec spec, Composer composer, int changed, int defaults) {
        return ColorAnimator.animateColor(target, spec, composer, changed, defaults);
    }
}
