package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** A listener whose work is the function it holds: callback gets the outcome and the items. */
public class ListenerLambda implements ConsumeHolder {
    public final Object callback;

    public ListenerLambda(Object callback) {
        this.callback = callback;
    }

    /**
     * callback must be a Function2, or this throws ClassCastException; the function's result is
     * dropped.
     */
    @SuppressWarnings("unchecked")
    public void onDetailsResponse(BillingOutcome outcome, List items) {
        ((Function2<Object, Object, Object>) callback).invoke(outcome, items);
    }
}
