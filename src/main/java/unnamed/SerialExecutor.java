/*
 * Runs submitted tasks one at a time on the wrapped executor. execute queues each task, wrapped in
 * a DispatchRunnable, while holding lock, and starts one only when none is active. scheduleNext
 * takes the next queued task, records it as active and hands it to the executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {

    public final Executor executor;
    public final ArrayDeque tasks;
    public Runnable active;
    public final Object lock;

    public SerialExecutor(ExecutorService executorService) {
        this.executor = executorService;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext() {
        Runnable runnable = (Runnable) this.tasks.poll();
        this.active = runnable;
        // When the queue is empty, active becomes null, so the next execute call starts its task
        // at once.
        if (runnable != null) {
            this.executor.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new DispatchRunnable(this, runnable, 11));
            // This check runs while lock is held, so two callers cannot both see no active task
            // and start two tasks together.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
