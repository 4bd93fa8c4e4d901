/*
 * Runs one foreground request on NotifierImpl's executor and ties the updater's result to a future
 * that was already handed to the caller.
 */
package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;

import java.util.UUID;

/** One foreground update run on NotifierImpl's executor: its future follows the updater's. */
public class NotifyTask implements Runnable {
    private final NotifierImpl notifier;
    private final SettableWorkFuture future;
    private final UUID id;
    private final ForegroundInfo foregroundInfo;
    private final Context context;
    public final int kind;

    public NotifyTask(NotifierImpl notifier, SettableWorkFuture future, UUID id, ForegroundInfo foregroundInfo, Context context, int kind) {
        this.notifier = notifier;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An exception thrown while making the call, including one from the updater itself, fails
        // the future instead of escaping into the executor thread.
        try {
            future.follow(notifier.updater.setForegroundAsync(context, id, foregroundInfo));
        } catch (Throwable t) {
            future.setFailure(t);
        }
    }
}
