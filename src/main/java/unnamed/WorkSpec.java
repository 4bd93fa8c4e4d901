package unnamed;

import androidx.work.Constraints;

/** A unit of work's description (WorkManager WorkSpec): a is its id. */
public class WorkSpec {
    public final String a;
    public final String workerClassName;
    public final Constraints constraints;

    public WorkSpec(String id, String workerClassName, Constraints constraints) {
        this.a = id;
        this.workerClassName = workerClassName;
        this.constraints = constraints;
    }

    /** Whether the work waits on any constraint. */
    public boolean b() {
        return !Constraints.NONE.equals(constraints);
    }
}
