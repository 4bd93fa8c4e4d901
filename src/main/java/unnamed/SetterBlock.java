package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Sets a node's value, as Updater.set does. */
public final class SetterBlock {
    private SetterBlock() {
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }
}
