package unnamed;

/** A fragment's transitions; each is TransitionFragment.USE_DEFAULT_TRANSITION until set. */
public final class FragmentAnimationInfo {
    /**
     * The marker means no transition was set, so the default one applies.
     */
    public Object reenterTransition = TransitionFragment.USE_DEFAULT_TRANSITION;
    public Object returnTransition = TransitionFragment.USE_DEFAULT_TRANSITION;
    public Object sharedElementReturnTransition = TransitionFragment.USE_DEFAULT_TRANSITION;
}
