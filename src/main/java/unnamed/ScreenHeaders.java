package unnamed;

import androidx.compose.runtime.Composer;

import com.fenlero.common.ui.AppBars;

/** A screen's header with its title: the app's ChildAppBar, with nowhere to go back to. */
public final class ScreenHeaders {
    private ScreenHeaders() {
    }

    /**
     * changed and defaults are not passed on. The bar's back action does nothing.
     */
    public static void header(int changed, int defaults, Composer composer, String title) {
        AppBars.ChildAppBar(title, NO_BACK, composer, 0);
    }

    /**
     * One shared no-op, so every header passes the same lambda instance.
     */
    private static final kotlin.jvm.functions.Function0 NO_BACK = () -> kotlin.Unit.INSTANCE;
}
