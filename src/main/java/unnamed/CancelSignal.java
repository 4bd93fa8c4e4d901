package unnamed;

import androidx.core.os.CancellationSignal;

/** Cancels a running special effect. */
public final class CancelSignal {
    /**
     * One signal per instance, created with the object and never replaced.
     */
    public final CancellationSignal signal = new CancellationSignal();
}
