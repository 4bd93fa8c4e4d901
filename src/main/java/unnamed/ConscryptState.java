package unnamed;

/** Whether OkHttp may fall back to Conscrypt as its TLS provider; read by ConscryptSupport. */
public final class ConscryptState {
    /**
     * Volatile, so a write on one thread is seen by the next read on another. Starts true.
     */
    public static volatile boolean enabled = true;

    private ConscryptState() {
    }
}
