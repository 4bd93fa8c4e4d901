package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerHelper {
    private ComposerHelper() {
    }

    /** Closes the innermost group (a node's when node is set), opens a group of the key and reads its remembered value. */
    public static Object rememberedKeyValue(Composer composer, boolean node, int key) {
        // Closing first makes the new group a sibling of the closed one, not its child.
        ComposeSupportKt.endGroup(composer, node);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
