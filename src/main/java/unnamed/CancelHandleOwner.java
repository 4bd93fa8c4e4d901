package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** A callback with the handles that cancel its registrations. */
public class CancelHandleOwner {
    /**
     * Copy-on-write, so iterating to cancel while handles are added or removed never throws
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<CancelHandle> cancelHandles = new CopyOnWriteArrayList<>();
}
