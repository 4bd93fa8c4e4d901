package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Sizes under their short names: d fills the maximum size. */
public final class d {
    private d() {
    }

    public static Modifier d(Modifier modifier) {
        return SizeKt.fillMaxSize(modifier, 1.0f);
    }
}
