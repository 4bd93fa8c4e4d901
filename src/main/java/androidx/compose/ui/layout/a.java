package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Layouts under their short name: i is the materializer that applies a modifier to a layout's node. */
public final class a {
    private a() {
    }

    public static Function3 i(Modifier modifier) {
        return LayoutKt.materializerOf(modifier);
    }
}
