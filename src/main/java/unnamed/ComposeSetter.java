package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

/** Sets a node's value, as Updater.set does; and the animation calls the screens inline. */
public final class ComposeSetter {
    private ComposeSetter() {
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        // Delegates unchanged to Updaters.set.
        Updaters.set(composer, value, setter);
    }

    /** A tween; a set bit of defaults (1 duration, 2 delay, 4 easing) takes the default. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        // Example: tween(500, 100, e, 2) gives 500 ms, no delay and easing e. defaults 7 gives 300
        // ms, 0 delay and FastOutSlowIn.
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    public static Transition rememberTransition(TransitionState state, String label, Composer composer, int changed) {
        // Passes 0 for defaults, so the label is used exactly as given.
        return TransitionKt.rememberTransition(state, label, composer, changed, 0);
    }

    /** The float a transition animates from its initial to its target value (Transition.animateFloat). */
    public static State animateArc(Transition transition, Object initialValue, Object targetValue, FiniteAnimationSpec spec,
            TwoWayConverter converter, Composer composer) {
        // Labels the animation "FloatAnimation". The converter must match the type of the initial
        // and target values.
        return TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, "FloatAnimation", composer, 0);
    }
}
