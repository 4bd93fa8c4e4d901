package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Material's buttons and surface, as the screens call them; a set bit of defaults takes that default. */
public final class MaterialComposables {
    private MaterialComposables() {
    }

    /**
     * Only onClick, modifier, enabled and content reach Material. Every styling slot is sent as
     * null, while changed and defaults go through as given.
     */
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, (Function3) content, composer, changed, defaults);
    }

    /**
     * enabled is not read. Material always receives true here, so a button made through this one
     * is always enabled.
     */
    public static void TextButton(Function0 onClick, Modifier modifier, Object enabled, Object shape, Object colors, Object content,
            Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, true, null, null, null, null, null, null, (Function3) content, composer, changed, defaults);
    }

    /** A surface of the shape and packed colour, raised by the elevation in dp. */
    public static void Surface(Modifier modifier, Shape shape, long color, float elevation, Object content, Composer composer, int changed,
            int defaults) {
        // The shim always receives 0, whatever changed and defaults hold.
        QuizShims.surface(modifier, shape, color, elevation, (Function2) content, composer, 0);
    }
}
