/*
 * Chooses, for one fragment operation, the transition and the shared-element transition to run.
 * Both are read from the fragment's animationInfo, according to finalState and z. The
 * USE_DEFAULT_TRANSITION marker is turned into null. getHandlingImpl then picks the platform or
 * the support implementation able to run a given transition object.
 */
package unnamed;

import android.transition.Transition;

public final class TransitionInfo extends SpecialEffectsInfo {

    public final Object transition;

    public final boolean overlapAllowed;

    public final Object sharedElementTransition;

    public TransitionInfo(FragmentOperation operation, CancelSignal signal, boolean z, boolean z2) {
        super(operation, signal);
        Object obj = null;
        Object obj2 = null;
        // With finalState 2, transition is the reenterTransition when z is true and animationInfo
        // exists; otherwise it stays null.
        if (operation.finalState == 2) {
            if (z) {
                FragmentAnimationInfo info = operation.fragment.animationInfo;
                if (info != null) {
                    obj2 = info.reenterTransition;
                    if (obj2 == TransitionFragment.USE_DEFAULT_TRANSITION) {
                        obj2 = null;
                    }
                }
            } else {
                operation.fragment.getClass();
            }
            this.transition = obj2;
            if (z) {
                FragmentAnimationInfo info = operation.fragment.animationInfo;
            } else {
                FragmentAnimationInfo info = operation.fragment.animationInfo;
            }
            // overlapAllowed is true on every path, whatever the arguments are.
            this.overlapAllowed = true;
        } else {
            // For any other finalState, transition is the returnTransition when z is true and
            // animationInfo exists; otherwise it is null.
            if (z) {
                FragmentAnimationInfo info2 = operation.fragment.animationInfo;
                if (info2 != null) {
                    obj = info2.returnTransition;
                    if (obj == TransitionFragment.USE_DEFAULT_TRANSITION) {
                        obj = null;
                    }
                }
            } else {
                operation.fragment.getClass();
            }
            this.transition = obj;
            this.overlapAllowed = true;
        }
        // A shared-element transition is set only when both z2 and z are true; every other
        // combination leaves it null.
        if (!z2) {
            this.sharedElementTransition = null;
        } else if (z) {
            FragmentAnimationInfo info3 = operation.fragment.animationInfo;
            if (info3 != null) {
                Object obj3 = info3.sharedElementReturnTransition;
                if (obj3 == TransitionFragment.USE_DEFAULT_TRANSITION) {
                    obj3 = null;
                }
                this.sharedElementTransition = obj3;
                return;
            }
            // With no animationInfo there is nothing to read, so the shared-element transition is
            // null.
            this.sharedElementTransition = null;
        } else {
            operation.fragment.getClass();
            this.sharedElementTransition = null;
        }
    }

    /**
     * Returns null for null. A framework Transition goes to PLATFORM without consulting SUPPORT.
     * Anything else needs a non-null SUPPORT that accepts it.
     */
    public final TransitionImpl getHandlingImpl(Object obj) {
        if (obj == null) {
            return null;
        }
        PlatformTransitionImpl platformImpl = FragmentTransition.PLATFORM;
        if (obj instanceof Transition) {
            return platformImpl;
        }
        TransitionImpl supportImpl = FragmentTransition.SUPPORT;
        // For example, a plain object that is neither a framework Transition nor accepted by
        // SUPPORT ends in an IllegalArgumentException naming both the object and the fragment.
        if (supportImpl == null || !supportImpl.canHandle(obj)) {
            StringBuilder sb = new StringBuilder("Transition ");
            sb.append(obj);
            sb.append(" for fragment ");
            sb.append(((FragmentOperation) this.operation).fragment);
            sb.append(" is not a valid framework Transition or AndroidX Transition");
            throw new IllegalArgumentException(sb.toString());
        }
        return supportImpl;
    }
}
