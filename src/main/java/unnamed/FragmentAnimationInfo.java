package unnamed;

/** A fragment's transitions; each is androidx.fragment.app.b.k0 until set. */
public final class FragmentAnimationInfo {
    public Object reenterTransition = androidx.fragment.app.b.k0;
    public Object returnTransition = androidx.fragment.app.b.k0;
    public Object sharedElementReturnTransition = androidx.fragment.app.b.k0;
}
