package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is the first status field, then ": ", then the second field, with an empty
        // string when it is null.
        super(status.r + ": " + (status.s == null ? "" : status.s));
        this.status = status;
    }
}
