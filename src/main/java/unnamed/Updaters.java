package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class Updaters {
    private Updaters() {
    }

    /** Sets a node's value when inserting or when it differs from the one remembered, as Updater.set does. */
    public static void set(Composer composer, Object value, Function2 setter) {
        // Inserting always sets, since a new node has no value yet; otherwise an equal remembered
        // value skips the setter.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }
}
