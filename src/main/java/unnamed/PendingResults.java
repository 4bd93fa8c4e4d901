package unnamed;

/** The results still awaited, by request key, and the lock that guards them. */
public final class PendingResults {
    /**
     * Hold this lock around every read and write of pendingReplies.
     */
    public static final Object lock = new Object();
    public static final ReplyMap pendingReplies = new ReplyMap();

    private PendingResults() {
    }
}
