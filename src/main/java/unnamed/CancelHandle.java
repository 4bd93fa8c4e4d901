package unnamed;

/** Cancels what it was handed out for. */
public interface CancelHandle {
    /**
     * A single abstract method, so a lambda can serve as a handle.
     */
    void cancel();
}
