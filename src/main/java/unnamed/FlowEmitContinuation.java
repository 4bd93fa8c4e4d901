/*
 * Continuation for collector.emit. invokeSuspend records the value it was resumed with and calls
 * emit again with itself, so the suspended emit can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final EmittingCollector collector;

    public FlowEmitContinuation(EmittingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before emit is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
