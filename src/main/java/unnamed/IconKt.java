package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Material's Icon as the previews call it (composer passed in, tint packed); IconComposable.kt draws it. */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconComposableKt.Icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
