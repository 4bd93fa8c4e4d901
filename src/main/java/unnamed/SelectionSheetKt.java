package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The first-run language sheet. */
public final class SelectionSheetKt {
    private SelectionSheetKt() {
    }

    /**
     * The learning languages (a tap chooses one through onPrimary), the other offered ones (through
     * onSecondary) and Next (onNext); onHost is handed on by the sheet's host.
     */
    public static void SelectionSheet(List primaryItems, List secondaryItems, Function1 onPrimary, Function0 onNext, Function1 onSecondary,
            Function0 onHost, Composer composer, int changed, int defaults) {
        // onSecondary, onHost, changed and defaults are not passed on. A null onNext becomes
        // NoOpClose, so the sheet always gets a callback.
        OnboardingKt.SelectionSheet(primaryItems, secondaryItems, onPrimary, onNext == null ? NoOpClose.INSTANCE : onNext, composer, 0);
    }
}
