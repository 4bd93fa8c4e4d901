/*
 * Holds one shared outcome, TIMEOUT, pairing the billing library's SERVICE_TIMEOUT code with a
 * fixed debug message.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

/** The billing client's fixed outcomes. */
public final class BillingOutcomes {
    public static final BillingOutcome TIMEOUT =
            new BillingOutcome(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");

    private BillingOutcomes() {
    }
}
