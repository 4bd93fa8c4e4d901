package unnamed;

import androidx.compose.runtime.Composer;

import com.fenlero.model.data.Lang;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The last first-run sheet. */
public final class ScreenContentKt {
    private ScreenContentKt() {
    }

    /** The chosen language, Start (onStart) and the privacy policy and terms of use links; the options are offered none. */
    public static void ScreenContent(float contentHeight, String content, Lang selected, Object options, Function0 onStart,
            Function1 onFirstOption, Function1 onSecondOption, Function0 onAction, Function0 onPrivacyPolicy, Function0 onTermsOfUse,
            Composer composer, int changed, int defaults) {
        // contentHeight, options, onFirstOption, onSecondOption, onAction and the caller's flags
        // are not passed on. The call always gets 0 as its changed flags.
        DispatchNamesKt.ScreenSheetContent(content, selected, onStart, onPrivacyPolicy, onTermsOfUse, composer, 0);
    }
}
