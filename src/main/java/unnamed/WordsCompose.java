/*
 * Java entry points that call Compose library functions with an explicit composer and mask
 * arguments, so that Kotlin helper objects can call them as plain methods. Each method forwards
 * its arguments directly and keeps no state of its own.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;

/** Composables WordClickLambda's kinds call, with the composer passed in. */
public final class WordsCompose {
    private WordsCompose() {
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // Passes changed as 0. The effect is disposed and run again whenever the key changes.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** An empty Box with the modifier. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** rememberScrollState(0). */
    public static androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        // A new ScrollState at position 0 is remembered on first composition and kept across
        // recompositions.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Image(painter, …) with its changed and default masks. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The changed and default masks pass through unchanged, so callers must set them to match
        // which arguments hold defaults.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
