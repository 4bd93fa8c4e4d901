package unnamed;

import androidx.compose.ui.Modifier;

/** Padding modifiers, as the screens call them. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** A set bit of defaults (1 horizontal, 2 vertical) leaves that padding at 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeShims.padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, vertical, defaults);
    }

    /** Sides whose bit (start 1, top 2, end 4, bottom 8) is set in defaults stay at 0. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeShims.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeShims.padding(modifier, start, top, end, bottom, 0);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return ComposeShims.padding(modifier, all);
    }

    public static Modifier navigationBarsPadding(Modifier modifier) {
        return ComposeSupportKt.navigationBarsPadding(modifier);
    }
}
