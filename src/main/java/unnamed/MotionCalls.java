package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Compose animation calls Kotlin cannot name (internal to animation-core, public in its compiled form). */
public final class MotionCalls {
    private MotionCalls() {
    }

    /** Runs the animation on the state from the start time (Long.MIN_VALUE: now), calling block each frame. */
    public static Object animate(AnimationState state, Animation animation, long startTimeNanos, Function1 block, Continuation continuation) {
        return SuspendAnimationKt.animate(state, animation, startTimeNanos, block, continuation);
    }
}
