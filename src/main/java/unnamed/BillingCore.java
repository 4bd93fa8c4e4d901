package unnamed;

import java.util.List;

/** The billing client's state its deferred actions read (billing BillingClientImpl): its event log and the purchases-update broadcast. */
public class BillingCore {
    /**
     * Fixed at construction; deferred actions read these fields.
     */
    public final BillingEventLog eventLog;
    public final BroadcastManager broadcastManager;

    public BillingCore(BillingEventLog eventLog, BroadcastManager broadcastManager) {
        this.eventLog = eventLog;
        this.broadcastManager = broadcastManager;
    }

    /** Hands purchase updates to the app's listener, if one is set. */
    public static class BroadcastManager {
        /**
         * Null until set; purchase updates are only handed on while a listener is present.
         */
        public PurchasesListener listener;
    }

    /** Hears purchase updates (billing PurchasesUpdatedListener). */
    public interface PurchasesListener {
        void onPurchasesUpdated(BillingOutcome outcome, List purchases);
    }
}
