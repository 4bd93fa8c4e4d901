/*
 * Passes each inlined-layout step on unchanged to ComposerUtils or ComposeHelpers. The box and
 * content steps open replaceable groups that endGroups must later close, one flag for each group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The steps of an inlined layout, under the names ParallaxKt calls. */
public final class ComposerSteps {
    private ComposerSteps() {
    }

    /**
     * Opens the group boxKey, remembers the policy under it, then opens the group nodeKey, so two
     * groups are left open.
     */
    public static MeasurePolicy boxMeasurePolicy(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer policyComposer, int nodeKey) {
        return ComposerUtils.rememberBoxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, policyComposer, nodeKey);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposerUtils.applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    public static void materialize(int changed, Function3 materializer, Object updater, Composer composer, int contentKey) {
        ComposerUtils.startContent(changed, materializer, updater, composer, contentKey);
    }

    /**
     * A set flag closes a node, and a clear one closes a replaceable group.
     */
    public static void endGroups(Composer composer, boolean... nodes) {
        ComposeHelpers.endGroups(composer, nodes);
    }
}
