package unnamed;

import java.util.List;

/** The empty list a timed-out query answers with. */
public final class ImmutableItems {
    /**
     * One shared instance, so every timed-out query answers with the same list object.
     */
    public static final List EMPTY = ListConstants.INSTANCE;

    private ImmutableItems() {
    }
}
