package unnamed;

import java.util.List;

/** Hears a billing query's items or a billing call's outcome. */
public interface BillingListener {
    /**
     * Called when a query finishes, with its outcome and the items it returned.
     */
    void onItemsResponse(BillingOutcome outcome, List items);

    /**
     * Called when a call that returns no items finishes.
     */
    void onResult(BillingOutcome outcome);
}
