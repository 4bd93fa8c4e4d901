package unnamed;

import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MenuKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The runtime's failures, as the screens raise them. */
public final class Errors {
    private Errors() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** Whether the source's interactions leave it focused, as state. */
    public static State collectAsState(InteractionSource source, Composer composer, int changed) {
        // Recomposes the caller whenever the focus state of the source changes.
        return FocusInteractionKt.collectIsFocusedAsState(source, composer, changed);
    }

    /** The menu icon (material's). */
    public static ImageVector menuIcon() {
        return MenuKt.getMenu(Icons.Filled.INSTANCE);
    }

    /** A packed int size as a packed float size. */
    public static long toSize(long intSize) {
        // Each half is turned from int to float and stored as raw float bits; e.g. width 3, height
        // 4 packs the bits of 3.0f high and 4.0f low.
        return ((long) Float.floatToRawIntBits((float) (int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((float) (int) intSize) & 0xFFFFFFFFL);
    }

    /** The Material control ComponentInvoker restarts: a check box for the state (see Controls). */
    public static void Control(ControlState state, boolean enabled, ControlColors colors, boolean active, ChainableModifier modifier,
                               Composer composer, int changed) {
        Controls.Control(state, enabled, colors, active, modifier, composer, changed);
    }

    /** A width and height packed as an int size. */
    public static long packIntSize(int width, int height) {
        // The mask keeps a negative height from filling the high half with sign bits; width 3,
        // height 4 packs to 0x0000000300000004.
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Throws a NullPointerException when the value is null; returns it otherwise. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
