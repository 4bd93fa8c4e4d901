package unnamed;

/** What a cancelled SettableWorkFuture holds in its state field (WorkManager AbstractFuture.Cancellation). */
public final class CancellationMarker {
    public final boolean wasInterrupted;

    /**
     * Records whether the cancellation asked for the running work to be interrupted.
     */
    public CancellationMarker(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
