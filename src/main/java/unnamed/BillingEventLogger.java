package unnamed;

/** A BillingEventLog that writes each entry to the log. */
public class BillingEventLogger implements BillingEventLog {
    public void log(BillingLogEntry entry) {
        // entry.outcome must not be null, since its code and message are read.
        BillingLogger.warn("BillingClient", "Billing event " + entry.reason + " for operation " + entry.operation
                + ": " + entry.outcome.responseCode + " " + entry.outcome.debugMessage);
    }
}
