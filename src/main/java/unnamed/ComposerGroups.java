package unnamed;

import androidx.compose.runtime.Composer;

/** Group steps of the composables that pass the composer themselves. */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    /** Ends the replaceable group open, starts the next one with [key], and gives its remembered value. */
    public static Object restartAndRemember(Composer composer, boolean unused, int key) {
        // The flag is not read. The group ended is always a replaceable one.
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(key);
        // Returns Composer.Empty when nothing is remembered yet in the new group.
        return composer.rememberedValue();
    }
}
