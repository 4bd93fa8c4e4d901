/*
 * Composable body that places the captured content inside one box node. The box gets a fixed width
 * from paddingDp and an end padding, and it is measured with a top-start box policy. invoke first
 * decides whether the group can be skipped. If it cannot, invoke emits or reuses the node, pushes
 * the measure policy, composition locals and key hash, materializes the modifier, and finally
 * composes the content. The start and end calls on the composer must stay in this order and stay
 * balanced.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutContentLambda extends Lambda implements Function2 {
    public final Function2 $content;
    /**
     * Width in dp given to the box's modifier.
     */
    public final float $paddingDp;

    public LayoutContentLambda(float f, Function2 content) {
        super(2);
        this.$paddingDp = f;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl checkedComposer;
        // The group is skipped only when the second argument masked with 11 equals 2 and the
        // composer is skipping. For example, 2 can skip, while 3 masks to 3 and forces
        // composition. checkedComposer is assigned only when the bit test passes, which is the
        // only way to reach the else branch.
        if ((((Number) obj2).intValue() & 11) != 2 || !(checkedComposer = (ComposerImpl) composer).getSkipping()) {
            Modifier n = ComposeShims.width(EmptyModifier.INSTANCE, this.$paddingDp);
            // Only the third padding value is non-zero, taken from LayoutDimens.trailingPadding.
            Modifier modifier2 = ComposeShims.padding(n, 0.0f, 0.0f, LayoutDimens.trailingPadding, 0.0f, 11);
            Alignment alignment = ComposerConstants.topStart;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LayoutMeasurePolicy measurePolicy = ComposerUtils.rememberBoxPolicy(composerImpl, 733328855, alignment, false, composerImpl, -1323940314);
            int i = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.create;
            Function3 content = LayoutKt.modifierMaterializerOf(modifier2);
            // Node emission continues only with an Applier; otherwise invalidApplier is called and
            // nothing is emitted.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // The first composition creates a node from the factory; a recomposition reuses the
            // existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Pushes the measure policy and then the composition local map onto the node.
            ComposeSetter.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeSetter.set(composerImpl, compositionLocalMap, ComposeNodeSetters.setLocalMap);
            SetterBlock setterBlock = ComposeNodeSetters.setKeyHash;
            // The key hash is written when inserting, or when the remembered value differs from
            // the current hash. A recomposition with the same hash skips the write.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i))) {
                ComposerUtils.updateKeyHash(i, composerImpl, i, setterBlock);
            }
            // Applies the materialized modifier to the node before the content is composed.
            content.invoke(ComposeShims.nodeUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The caller's content runs with change flags 0 inside its own replaceable group.
            this.$content.invoke(composerImpl, 0);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            checkedComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
