package unnamed;

/** One fragment's pending change and the state it ends in. */
public final class FragmentOperation {
    public final TransitionFragment fragment;
    public final int finalState;

    /**
     * The final state is fixed at creation; a different one needs a new operation.
     */
    public FragmentOperation(TransitionFragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
