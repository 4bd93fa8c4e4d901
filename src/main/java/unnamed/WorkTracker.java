package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The workers being run, by work id (WorkManager Processor): active ones and those queued, both read under lock. */
public class WorkTracker {
    /**
     * Hold lock while reading or changing either map; HashMap itself is not synchronized.
     */
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> activeWorkers = new HashMap<>();
    public final Map<String, WorkerWrapper> queuedWorkers = new HashMap<>();
}
