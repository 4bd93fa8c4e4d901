/*
 * Caches the node constructor and three node setter functions from ComposeUiNode's companion in
 * static fields. Each function is also exposed under a second name that points to the same object.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** What a layout node is built and updated with. */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * Read once when the class initializes, so every later read returns the same function object.
     */
    public static final Function0 CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * These aliases come after the fields above in source order, so they are initialized with
     * values that are already set.
     */
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 setResolvedLocals = SET_LOCALS;
    public static final Function2 setCompositeKeyHash = SET_KEY_HASH;
}
