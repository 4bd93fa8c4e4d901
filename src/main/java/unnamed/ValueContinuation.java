package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation that can also be cancelled or handed a value to deliver. */
public interface ValueContinuation<T> extends Continuation<T> {
    /**
     * Cancels with the given cause; the result tells whether the cancellation took effect.
     */
    boolean cancel(Throwable cause);

    void deliver(Object value);
}
