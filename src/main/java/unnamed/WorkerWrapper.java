package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

/** Runs one worker for a WorkSpec (WorkManager WorkerWrapper): future is the worker's result future, y the result it settled on. */
public class WorkerWrapper {
    /**
     * The tag is prefixed and cut to the log tag length limit.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkerWrapper");

    public final SettableWorkFuture future = new SettableWorkFuture();
    public final WorkSpec v;
    public final ListenableWorker w;
    /**
     * null until the worker has settled on a result.
     */
    public ListenableWorker.Result y;
    /** Run by b() once the worker has finished, whatever its outcome. */
    public Runnable onFinished;

    public WorkerWrapper(WorkSpec workSpec, ListenableWorker worker) {
        this.v = workSpec;
        this.w = worker;
    }

    /** The worker finished: hands on to the finish hook. */
    public void b() {
        // With no hook set, finishing does nothing; the hook runs on the thread that calls b().
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
