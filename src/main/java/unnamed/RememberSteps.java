package unnamed;

import androidx.compose.runtime.Composer;

public final class RememberSteps {
    private RememberSteps() {
    }

    /** Closes the innermost group, opens a group of the key and reads its remembered value. */
    public static Object nextRemembered(Composer composer, boolean node, int key) {
        // Must be called while a group is open, since one is closed first.
        return ComposerHelper.rememberedKeyValue(composer, node, key);
    }
}
