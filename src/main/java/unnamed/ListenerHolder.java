package unnamed;

/** Holds a listener until it is cleared. */
public final class ListenerHolder {
    /**
     * Cleared by setting null. A plain field: a write on one thread need not be seen by another.
     */
    public Object listener;
}
