package unnamed;

import androidx.work.Constraints;

/** A unit of work's description (WorkManager WorkSpec): its id, worker class name and constraints. */
public class WorkSpec {
    public final String id;
    public final String workerClassName;
    public final Constraints constraints;

    public WorkSpec(String id, String workerClassName, Constraints constraints) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constraints = constraints;
    }

    /** Whether the work waits on any constraint. */
    public boolean hasConstraints() {
        // equals(null) is false, so null constraints also count as constrained here.
        return !Constraints.NONE.equals(constraints);
    }
}
