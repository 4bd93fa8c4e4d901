package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Padding under its short name: p pads a modifier by the padding values. */
public final class a {
    private a() {
    }

    public static Modifier p(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }
}
