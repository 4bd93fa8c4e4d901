package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

/** Moves an expedited worker into the foreground before it runs (WorkManager WorkForegroundRunnable): r completes once that is done. */
public class xo4 {
    public static final String x = Logger.tagWithPrefix("WorkForegroundRunnable");

    public final sm3 r = new sm3();
    public final Context s;
    public final rp4 t;
    public final ListenableWorker u;
    public final Notifier v;

    public xo4(Context context, rp4 workSpec, ListenableWorker worker, Notifier notifier) {
        this.s = context;
        this.t = workSpec;
        this.u = worker;
        this.v = notifier;
    }
}
