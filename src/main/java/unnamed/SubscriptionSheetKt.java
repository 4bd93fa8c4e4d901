/*
 * Java entry point for the plan sheet that forwards its arguments to the Kotlin SubscriptionSheet
 * composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.fenlero.model.data.Lang;
import com.fenlero.model.data.Subscription;

import kotlin.jvm.functions.Function0;

/** The plan sheet. */
public final class SubscriptionSheetKt {
    private SubscriptionSheetKt() {
    }

    public static void SubscriptionSheet(Subscription subscription, Lang lang, String langLabel, Function0 activity, Function0 onDismiss,
            Composer composer, int changed, int defaults) {
        // A null onDismiss becomes NoOpClose.INSTANCE; changed and defaults are dropped, and 0
        // goes on as the changed flag.
        SubscriptionSupportKt.SubscriptionSheet(subscription, lang, langLabel, activity, onDismiss == null ? NoOpClose.INSTANCE : onDismiss, composer, 0);
    }
}
