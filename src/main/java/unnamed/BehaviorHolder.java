package unnamed;

/** A bottom sheet's behavior, and whether it keeps clear of the system gesture area. */
public final class BehaviorHolder {
    public Object behavior;
    /**
     * Starts false, so gesture insets are ignored until set.
     */
    public boolean useGestureInsets;
}
