/*
 * Builds BillingLogEntry values through one static factory taking reason, operation and outcome.
 */
package unnamed;

/** Makes billing log entries. */
public final class BillingLogEntries {
    private BillingLogEntries() {
    }

    public static BillingLogEntry create(int reason, int operation, BillingOutcome outcome) {
        return new BillingLogEntry(reason, operation, outcome);
    }
}
