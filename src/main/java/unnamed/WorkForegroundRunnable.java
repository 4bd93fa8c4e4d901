package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

/** Moves an expedited worker into the foreground before it runs (WorkManager WorkForegroundRunnable): future completes once that is done. */
public class WorkForegroundRunnable {
    /**
     * tagWithPrefix prefixes the name and cuts it to fit Android's log tag length limit.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkForegroundRunnable");

    /**
     * Created with the runnable, so a caller can wait on it right away.
     */
    public final SettableWorkFuture future = new SettableWorkFuture();
    public final Context s;
    public final WorkSpec workSpec;
    public final ListenableWorker u;
    public final Notifier v;

    public WorkForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker worker, Notifier notifier) {
        this.s = context;
        this.workSpec = workSpec;
        this.u = worker;
        this.v = notifier;
    }
}
