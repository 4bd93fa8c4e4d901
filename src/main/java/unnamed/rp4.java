package unnamed;

import androidx.work.Constraints;

/** A unit of work's description (WorkManager WorkSpec): a is its id, c the worker class name. */
public class rp4 {
    public final String a;
    public final String c;
    public final Constraints constraints;

    public rp4(String id, String workerClassName, Constraints constraints) {
        this.a = id;
        this.c = workerClassName;
        this.constraints = constraints;
    }

    /** Whether the work waits on any constraint. */
    public boolean b() {
        return !Constraints.NONE.equals(constraints);
    }
}
