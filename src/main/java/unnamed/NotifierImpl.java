/*
 * Defers each foreground update to the given executor. setForegroundAsync returns a new future at
 * once. A NotifyTask later forwards the request to the wrapped updater and settles that future.
 */
package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

/** A Notifier that runs each update on its executor (WorkManager WorkForegroundUpdater), handing it to updater there. */
public class NotifierImpl implements Notifier {
    public final Executor executor;
    public final ForegroundUpdater updater;

    public NotifierImpl(Executor executor, ForegroundUpdater updater) {
        this.executor = executor;
        this.updater = updater;
    }

    @Override
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableWorkFuture<Void> future = new SettableWorkFuture<>();
        // The future is returned before the task runs, so callers see it pending until the
        // executor reaches the task.
        executor.execute(new NotifyTask(this, future, id, foregroundInfo, context, 1));
        return future;
    }
}
