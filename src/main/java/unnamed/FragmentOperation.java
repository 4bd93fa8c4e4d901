package unnamed;

/** One fragment's pending change and the state it ends in. */
public final class FragmentOperation {
    public final androidx.fragment.app.b fragment;
    public final int finalState;

    public FragmentOperation(androidx.fragment.app.b fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
