/*
 * Observer wrapper that passes a value to the delegate only when the source's version differs from
 * the version it last forwarded.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class DistinctValueObserver implements Observer {
    public final Observer delegate;
    /**
     * Starts at -1, so the first call forwards unless the source version is also -1.
     */
    public int lastVersion = -1;
    public final VersionedLiveData source;

    public DistinctValueObserver(VersionedLiveData source, Observer delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    // Forwards a value only once per source version
    @Override
    public final void onChanged(Object obj) {
        int lastVersion = this.lastVersion;
        int version = this.source.version;
        if (lastVersion != version) {
            this.lastVersion = version;
            this.delegate.onChanged(obj);
        }
    }
}
