package unnamed;

import com.android.billingclient.api.BillingResult;

/** A billing call's outcome: response code and debug message (billing BillingResult). */
public class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    /**
     * Builds a new BillingResult on every call, carrying this outcome's response code and debug
     * message.
     */
    public BillingResult toBillingResult() {
        return BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
    }
}
