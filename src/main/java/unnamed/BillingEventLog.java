package unnamed;

/** Where the billing client records its events. */
public interface BillingEventLog {
}
