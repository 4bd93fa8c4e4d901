package unnamed;

import kotlin.coroutines.Continuation;

/** The frame of AbortingFlowCollector's emit: the value and collector it keeps across a suspension. */
public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Object value;
    public AbortingFlowCollector collector;
    public final AbortingFlowCollector owner;

    public EmitContinuation(AbortingFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before this frame re-enters emit.
        this.label |= Integer.MIN_VALUE;
        // The value is passed as null because it is kept in this frame's value field.
        return this.owner.emit(null, this);
    }
}
