package unnamed;

/** Holds one listener, set and read under lock, that completions are handed to. */
public class UpdateManager {
    public final Object lock = new Object();
    /**
     * Guarded by lock; read and set it only while holding lock.
     */
    public Object listener;
}
