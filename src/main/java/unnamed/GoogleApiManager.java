package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The Google API manager (GoogleApiManager): j holds each API's entry by its key. */
public class GoogleApiManager {
    /**
     * Concurrent reads and additions are allowed; a null key or value fails with
     * NullPointerException.
     */
    public final Map<Object, ApiClientEntry> j = new ConcurrentHashMap<>();
}
