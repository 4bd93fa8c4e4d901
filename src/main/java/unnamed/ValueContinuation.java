package unnamed;

import kotlin.coroutines.Continuation;

/** A continuation that can also be cancelled (f) or handed a value to deliver (d). */
public interface ValueContinuation<T> extends Continuation<T> {
    boolean f(Throwable cause);

    void d(Object value);
}
