package unnamed;

import androidx.work.Logger;

/** Schedules delayed work once its delay is over (WorkManager DelayedWorkTracker): a is the scheduler it hands the work to. */
public class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public final Scheduler a;

    public DelayedWorkTracker(Scheduler scheduler) {
        this.a = scheduler;
    }

    /** Schedules work now (WorkManager Scheduler.schedule). */
    public interface Scheduler {
        /**
         * Takes any number of specs, so one call can schedule several at once, or none.
         */
        void c(WorkSpec... workSpecs);
    }
}
