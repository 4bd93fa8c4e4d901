package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Tasks run a few at a time on another dispatcher (kotlinx.coroutines LimitedDispatcher): a worker
 * takes tasks with nextTask() until none is left; WORKERS counts the running workers.
 */
public class LocalTaskQueue {
    /**
     * The field is named by string: renaming runningWorkers makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater<LocalTaskQueue> WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(LocalTaskQueue.class, "runningWorkers");

    public final Dispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    /**
     * Must stay a volatile int for the field updater.
     */
    private volatile int runningWorkers;

    public LocalTaskQueue(CoroutineDispatcher dispatcher) {
        this.dispatcher = new Dispatcher(dispatcher);
    }

    /** The next task, or null when the queue is empty: then this worker ends and is no longer counted. */
    public Runnable nextTask() {
        while (true) {
            Runnable next = tasks.poll();
            if (next != null) {
                return next;
            }
            // A worker uncounts itself before the last emptiness check. A task queued after the
            // poll is then either seen below or left to a new worker started for it; the order
            // matters for that.
            WORKERS.decrementAndGet(this);
            // Found a task after all: count this worker again and keep going.
            if (tasks.isEmpty()) {
                return null;
            }
            WORKERS.incrementAndGet(this);
        }
    }

    /** The dispatcher the workers run on. */
    public static class Dispatcher {
        private final CoroutineDispatcher dispatcher;

        Dispatcher(CoroutineDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        public boolean needsDispatch() {
            // The empty context means the answer never depends on a particular task.
            return dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
        }

        public void schedule(LocalTaskQueue queue, Runnable worker) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, worker);
        }
    }
}
