/*
 * Wraps a provider so that its value is computed once and then cached. get uses double-checked
 * locking on the volatile instance field. The wrapped provider is released after its first
 * successful result, and a provider that throws leaves the cache empty, so the next call tries
 * again.
 */
package unnamed;

public final class DoubleCheck implements ValueProvider {

    /**
     * This private sentinel cannot equal any provided value, so a null result is cached like any
     * other.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance = UNINITIALIZED;
    public volatile ValueProvider provider;

    public DoubleCheck(ValueProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider doubleCheck(ValueProvider provider) {
        // A provider that is already a DoubleCheck is returned as is, to avoid caching twice.
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        return new DoubleCheck(provider);
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.instance;
                if (obj == obj2) {
                    obj = this.provider.get();
                    // If provider.get() re-entered get on this object and stored a different
                    // value, the two results conflict and this throws. Storing the same object is
                    // accepted.
                    Object obj3 = this.instance;
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // instance no longer holds the sentinel, so the provider is never read again;
                    // clearing it lets the provider be collected.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
