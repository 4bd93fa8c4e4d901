/*
 * Continuation for owner.onPostFling_RZ2iAVY. savedHandler and savedVelocity keep values across
 * the suspension, and invokeSuspend records the result and then calls the method again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OnPostFlingContinuation extends ContinuationBase {
    public NestedScrollHandler savedHandler;

    public long savedVelocity;

    public Object result;

    public int label;

    public final NestedScrollHandler owner;

    public OnPostFlingContinuation(NestedScrollHandler handler, Continuation completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set just before the method is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
