package unnamed;

/** The framework's transitions; no AndroidX transition library is present. */
public final class TransitionImpls {
    public static final PlatformTransitionImpl PLATFORM = new PlatformTransitionImpl();
    public static final TransitionImpl SUPPORT = null;

    private TransitionImpls() {
    }
}
