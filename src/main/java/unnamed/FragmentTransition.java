package unnamed;

/** The framework's transitions; no AndroidX transition library is present. */
public final class FragmentTransition {
    public static final PlatformTransitionImpl PLATFORM = new PlatformTransitionImpl();
    /**
     * Null, so only PLATFORM can serve transitions here.
     */
    public static final TransitionImpl SUPPORT = null;

    private FragmentTransition() {
    }
}
