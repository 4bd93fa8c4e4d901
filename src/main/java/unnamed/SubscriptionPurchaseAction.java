/*
 * Click action for a subscription screen. It reads the current subscription and either launches
 * the result launcher or starts a billing purchase. When the user is already subscribed, the
 * launcher receives an input built from the language code and the product id. Otherwise the yearly
 * flag chooses yearly or monthly offers, and the free-trial flag chooses the trial or regular
 * offer token. A purchase starts only if the chosen token is present, and nothing happens when no
 * subscription is available.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.State;

import com.fenlero.common.UnSubAppContract;
import com.fenlero.data.datasource.BillingDataSource;
import com.fenlero.model.data.Lang;
import com.fenlero.model.data.Subscription;
import com.fenlero.uni.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionPurchaseAction extends Lambda implements Function0 {
    /**
     * Receives the contract input when the subscription is already active.
     */
    public final ActivityResultLauncher purchaseLauncher;
    /**
     * Source of the language code; it may be null, but the subscribed branch requires a language.
     */
    public final WordsUiState languageHolder;
    public final MainActivity activity;
    public final State subscriptionState;
    public final State yearlySelected;
    public final State freeTrialEnabled;

    public SubscriptionPurchaseAction(State subscriptionState, ActivityResultLauncher resultLauncher, WordsUiState wordsUiState, State yearlySelectedState, State freeTrialState, MainActivity mainActivity) {
        super(0);
        this.subscriptionState = subscriptionState;
        this.purchaseLauncher = resultLauncher;
        this.languageHolder = wordsUiState;
        this.yearlySelected = yearlySelectedState;
        this.freeTrialEnabled = freeTrialState;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // The subscription is read once through readSubscription for the checks, while the product
        // id and tokens are read again from subscriptionState.getValue() below.
        Subscription subscriptionReadSubscription = SubscriptionScreens.readSubscription(this.subscriptionState);
        if (subscriptionReadSubscription != null) {
            // Only an explicit TRUE counts, so a null or false subscribed value falls through to
            // the purchase branches.
            if (Intrinsics.areEqual(subscriptionReadSubscription.getSubscribed().getValue(), Boolean.TRUE)) {
                WordsUiState wordsUiState = this.languageHolder;
                String code = null;
                Lang lang;
                if (wordsUiState != null && (lang = wordsUiState.lang) != null) {
                    code = lang.getCode();
                }
                // checkNotNull throws if the UI state, its language or the language code is null.
                Intrinsics.checkNotNull(code);
                String productId = null;
                Subscription subscription = (Subscription) this.subscriptionState.getValue();
                if (subscription != null) {
                    productId = subscription.getProductId();
                }
                // The product id from the current state value must likewise be non-null.
                Intrinsics.checkNotNull(productId);
                UnSubAppContract.UnSubAppContractInput unSubAppContractInput = new UnSubAppContract.UnSubAppContractInput(code, productId);
                this.purchaseLauncher.launch(unSubAppContractInput);
            } else if (((Boolean) this.yearlySelected.getValue()).booleanValue()) {
                if (((Boolean) this.freeTrialEnabled.getValue()).booleanValue()) {
                    // Presence is checked on the value from readSubscription, but the token passed
                    // on is read from the current state value and must also be non-null.
                    if (subscriptionReadSubscription.getYearlyFreeTrialOfferToken().getValue() != null) {
                        Subscription subscription2 = (Subscription) this.subscriptionState.getValue();
                        if (subscription2 != null) {
                            MainActivity mainActivity = this.activity;
                            BillingDataSource billingDataSource = mainActivity.getBillingDataSource();
                            String productId = subscription2.getProductId();
                            Object value = subscription2.getYearlyFreeTrialOfferToken().getValue();
                            Intrinsics.checkNotNull(value);
                            // The purchase starts with the activity, the product id, true, and the
                            // chosen offer token; each of the four branches makes a call of this
                            // shape.
                            billingDataSource.launchPurchaseFlow(mainActivity, productId, true, (String) value);
                        }
                    }
                } else if (subscriptionReadSubscription.getYearlyOfferToken().getValue() != null) {
                    Subscription subscription4 = (Subscription) this.subscriptionState.getValue();
                    if (subscription4 != null) {
                        MainActivity mainActivity2 = this.activity;
                        BillingDataSource billingDataSource2 = mainActivity2.getBillingDataSource();
                        String productId2 = subscription4.getProductId();
                        Object value2 = subscription4.getYearlyOfferToken().getValue();
                        Intrinsics.checkNotNull(value2);
                        billingDataSource2.launchPurchaseFlow(mainActivity2, productId2, true, (String) value2);
                    }
                }
            } else if (((Boolean) this.freeTrialEnabled.getValue()).booleanValue()) {
                if (subscriptionReadSubscription.getMonthlyFreeTrialOfferToken().getValue() != null) {
                    Subscription subscription6 = (Subscription) this.subscriptionState.getValue();
                    if (subscription6 != null) {
                        MainActivity mainActivity3 = this.activity;
                        BillingDataSource billingDataSource3 = mainActivity3.getBillingDataSource();
                        String productId3 = subscription6.getProductId();
                        Object value3 = subscription6.getMonthlyFreeTrialOfferToken().getValue();
                        Intrinsics.checkNotNull(value3);
                        billingDataSource3.launchPurchaseFlow(mainActivity3, productId3, true, (String) value3);
                    }
                }
            } else if (subscriptionReadSubscription.getMonthlyOfferToken().getValue() != null) {
                // If the state holds no subscription at this point, the click does nothing.
                Subscription subscription8 = (Subscription) this.subscriptionState.getValue();
                if (subscription8 != null) {
                    MainActivity mainActivity4 = this.activity;
                    BillingDataSource billingDataSource4 = mainActivity4.getBillingDataSource();
                    String productId4 = subscription8.getProductId();
                    Object value4 = subscription8.getMonthlyOfferToken().getValue();
                    Intrinsics.checkNotNull(value4);
                    billingDataSource4.launchPurchaseFlow(mainActivity4, productId4, true, (String) value4);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
