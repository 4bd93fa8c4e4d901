package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.Logger;

/** Runs one worker for a WorkSpec (WorkManager WorkerWrapper): H is the worker's result future, y the result it settled on. */
public class eq4 {
    public static final String J = Logger.tagWithPrefix("WorkerWrapper");

    public final sm3 H = new sm3();
    public final rp4 v;
    public final ListenableWorker w;
    public ListenableWorker.Result y;
    /** Run by b() once the worker has finished, whatever its outcome. */
    public Runnable onFinished;

    public eq4(rp4 workSpec, ListenableWorker worker) {
        this.v = workSpec;
        this.w = worker;
    }

    /** The worker finished: hands on to the finish hook. */
    public void b() {
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
