package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The steps of an inlined layout (Box, Column, SubcomposeLayout), for bodies that write them out. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Stores a new key hash in the node, as a layout does when inserting or when the hash changed. */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        // Arguments go through unaltered. This must run in the same place the layout's own steps
        // put it.
        ComposerUtils.applyCompositeKeyHash(keyHash, composer, value, setter);
    }

    /** Applies the layout's modifier to its node and opens the group of its content. */
    public static void materializeAndStartGroup(Composer composer, Function3 materializer, Composer updaterComposer, int changed, int contentKey) {
        // Must run after the node is created and before the content is composed, as in the
        // layout's own steps.
        ComposerUtils.startContent(changed, materializer, DispatchNamesKt.skippableUpdaterOf(updaterComposer), composer, contentKey);
    }

    /** Composes the content, then closes the groups in order: a node where the flag is set, else a replaceable group. */
    public static void invokeContentAndEnd(int changed, Object content, Composer composer, boolean... nodes) {
        ((Function2) content).invoke(composer, changed);
        // The content is composed before any group closes. nodes needs one flag for each group
        // still open, or the groups are left unbalanced.
        ComposerUtils.endGroups(composer, nodes);
    }

    /** Opens a box's group, remembers its measure policy and opens the group of its node. */
    public static MeasurePolicy startBoxGroup(Composer composer, int boxKey, Alignment alignment, boolean propagateMinConstraints,
            Composer policyComposer, int nodeKey) {
        // Returns the remembered policy. The node group opened here must later be closed through
        // invokeContentAndEnd.
        return ComposerUtils.rememberBoxMeasurePolicy(composer, boxKey, alignment, propagateMinConstraints, policyComposer, nodeKey);
    }

    public static void subcomposeLayout(SubcomposeLayoutState state, Modifier modifier, Object measurePolicy, Composer composer, int changed,
            int defaults) {
        // A null modifier stands for the default Modifier. measurePolicy must be a two-argument
        // function, or the cast throws.
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier == null ? Modifier.Companion : modifier, (Function2) measurePolicy, composer, changed, defaults);
    }
}
