package unnamed;

import androidx.work.impl.utils.futures.AbstractFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed from outside (WorkManager SettableFuture): i sets the value, j the failure, k
 * another future to follow. a is null while pending and a CancellationMarker once cancelled.
 */
public class SettableWorkFuture<V> extends AbstractFuture<V> {
    public volatile Object a;

    public boolean i(V value) {
        return set(value);
    }

    public boolean j(Throwable failure) {
        return setException(failure);
    }

    public boolean k(ListenableFuture<? extends V> future) {
        return setFuture(future);
    }

    @Override
    protected void afterDone() {
        a = isCancelled() ? new CancellationMarker(wasInterrupted()) : Boolean.TRUE;
    }
}
