package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** A card of the shape (a rounded one when null) and packed colour. */
public final class CardComposable {
    private CardComposable() {
    }

    public static void card(Modifier modifier, Shape shape, long color, float elevation, Object content, Composer composer, int changed,
            int defaults) {
        // Elevation, changed and defaults are not passed on. Content must be a Function2, or the
        // cast throws ClassCastException.
        QuizShims.card(modifier, shape, color, (Function2) content, composer, 0);
    }
}
