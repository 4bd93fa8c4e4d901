package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** A resource held a counted number of times; each release gives one back. */
public final class CountedResource {
    private final AtomicInteger count = new AtomicInteger();

    public int getCount() {
        return count.get();
    }

    public void release() {
        // Each call takes one off atomically, so concurrent releases are all counted.
        count.decrementAndGet();
    }
}
