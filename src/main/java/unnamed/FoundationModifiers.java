package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Foundation's modifiers and scroll state, as the screens call them. */
public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    public static Modifier background(Modifier modifier, long color) {
        return ComposeShims.background(modifier, color);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return ComposeSupportKt.verticalScroll(modifier, state);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return UiFunctions.rememberScrollState(composer);
    }
}
