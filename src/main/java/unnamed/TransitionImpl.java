package unnamed;

/** Runs transitions of one kind. */
public abstract class TransitionImpl {
    /**
     * When this returns false, getHandlingImpl throws instead of using this implementation.
     */
    public abstract boolean canHandle(Object transition);
}
