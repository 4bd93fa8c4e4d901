package unnamed;

import androidx.arch.core.util.Function;

/** A mapped value that tells its observer only when it changes (WorkManager LiveDataUtils.dedupedMappedLiveDataFor). */
public class ObservableState {
    public final Object lock = new Object();
    public final Function mapper;
    public final Observer observer;
    /**
     * The last value passed on. A new mapped value equal to it is not given to the observer.
     */
    public Object value;

    public ObservableState(Function mapper, Observer observer) {
        this.mapper = mapper;
        this.observer = observer;
    }

    /** Hears each new mapped value. */
    public interface Observer {
        /**
         * Called with each mapped value that differs from the one before.
         */
        void onValue(Object value);
    }
}
