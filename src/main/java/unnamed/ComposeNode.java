package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** What a layout node is built and updated with, under the names the layouts read. */
public final class ComposeNode {
    private ComposeNode() {
    }

    /**
     * Shares NodeSetters' objects, so both names give the same function instances.
     */
    public static final Function0 constructor = NodeSetters.CONSTRUCTOR;
    public static final Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 setCompositionLocalMap = NodeSetters.SET_LOCALS;
    public static final Function2 setCompositeKeyHash = NodeSetters.SET_KEY_HASH;

    /**
     * The runtime's ComposeUiNode companion; COMPANION is the same object.
     */
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final Object COMPANION = Companion;
}
