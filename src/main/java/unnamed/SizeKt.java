package unnamed;

import androidx.compose.ui.Modifier;

/** Size modifiers, as the screens call them. */
public final class SizeKt {
    private SizeKt() {
    }

    public static final Modifier FillWholeMaxWidth = ComposeShims.fillMaxWidth(Modifier.Companion);

    public static Modifier size(Modifier modifier, float size) {
        return ComposeShims.size(modifier, size);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return ComposeShims.fillMaxWidth(modifier);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return ComposeSupportKt.fillMaxSize(modifier);
    }
}
