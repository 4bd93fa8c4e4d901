package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed from outside (WorkManager SettableFuture): setValue sets the value, setFailure the
 * failure, follow another future to follow. state is null while pending and a CancellationMarker once
 * cancelled.
 */
public class SettableWorkFuture<V> extends AbstractFuture<V> {
    /**
     * Volatile, so threads reading it see the write made in afterDone.
     */
    public volatile Object state;

    public boolean setValue(V value) {
        // Returns false when the future is already done; the first completion wins.
        return set(value);
    }

    public boolean setFailure(Throwable failure) {
        return setException(failure);
    }

    public boolean follow(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }

    @Override
    protected void afterDone() {
        // Runs once the future is done. A cancellation records whether it interrupted; a value or
        // a failure both leave TRUE.
        state = isCancelled() ? new CancellationMarker(wasInterrupted()) : Boolean.TRUE;
    }
}
