package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Scrolling under its short names: l remembers a scroll state at 0, n scrolls a modifier's content vertically. */
public final class a {
    private a() {
    }

    public static ScrollState l(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static Modifier n(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }
}
