package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Tracks the constraints of work run in the foreground (WorkManager SystemForegroundDispatcher). */
public class ControllerHost {
    public final Manager manager;
    /**
     * The collections below are plain HashMap and LinkedHashSet, which are not thread-safe.
     */
    public final Object lock = new Object();
    public final Map<Object, WorkSpec> specsById = new HashMap<>();
    /**
     * Keeps the specs in insertion order and drops duplicates.
     */
    public final Set<WorkSpec> trackedSpecs = new LinkedHashSet<>();
    public final Constraints constraints;

    public ControllerHost(Manager manager, Constraints constraints) {
        this.manager = manager;
        this.constraints = constraints;
    }

    /** The work manager whose processor runs the workers (WorkManagerImpl). */
    public static class Manager {
        public final WorkTracker processor;

        public Manager(WorkTracker processor) {
            this.processor = processor;
        }
    }

    /** Watches the constraints of the given specs, replacing those watched before. */
    public interface Constraints {
        /**
         * Passes the whole current set each time, not a difference.
         */
        void update(Collection<WorkSpec> specs);
    }
}
