package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's effects for the bodies that pass the composer themselves. */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect keyed on key: the block runs in the composition's scope. */
    public static void launchEffect(Object key, Object block, Composer composer) {
        // block must be a suspend lambda taking the coroutine scope. The 0 passes no change flags,
        // so the keys are compared at run time.
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void launchEffectTwoKeys(Object key1, Object key2, Object block, Composer composer) {
        // The block restarts when either key changes.
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    /** DisposableEffect keyed on key. */
    public static void disposeEffect(Object key, Function1 effect, Composer composer) {
        // effect must return a DisposableEffectResult, whose dispose runs when the key changes or
        // the effect leaves.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
