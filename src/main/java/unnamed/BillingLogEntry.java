package unnamed;

/** One billing event: why it was logged, which operation, and its outcome. */
public class BillingLogEntry {
    public final int reason;
    public final int operation;
    public final BillingOutcome outcome;

    /**
     * All three fields are final, so an entry never changes after construction.
     */
    public BillingLogEntry(int reason, int operation, BillingOutcome outcome) {
        this.reason = reason;
        this.operation = operation;
        this.outcome = outcome;
    }
}
