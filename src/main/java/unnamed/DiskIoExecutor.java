package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs disk work on a pool of four numbered threads. */
public final class DiskIoExecutor {
    /**
     * Never more than four threads; further tasks wait in the pool's unbounded queue rather than
     * being turned away.
     */
    public final ExecutorService diskIO = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
}
