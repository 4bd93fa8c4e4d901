/*
 * Suspension record for NestedScrollHandler.onPreFling_QWom1Mo. It stores the result it was
 * resumed with and calls that method again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public Object lastResult;
    public final NestedScrollHandler owner;
    public long position;
    public int stateLabel;

    public FlingContinuation(NestedScrollHandler nestedScrollHandler, Continuation continuation) {
        super(continuation);
        this.owner = nestedScrollHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // flag the state machine as resumed
        this.stateLabel |= Integer.MIN_VALUE;
        // Re-enters the owner's method with 0L as the first argument.
        return this.owner.onPreFling_QWom1Mo(0L, this);
    }
}
