/*
 * Accepts only android.transition.Transition objects; canHandle answers false for any other
 * object, including null.
 */
package unnamed;

import android.transition.Transition;

/** Runs the framework's transitions. */
public final class PlatformTransitionImpl extends TransitionImpl {
    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof Transition;
    }
}
