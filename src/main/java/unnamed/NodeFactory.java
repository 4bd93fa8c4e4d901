package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** What a layout node is built and updated with, under the names ModalSheetLambda reads. */
public final class NodeFactory {
    private NodeFactory() {
    }

    /**
     * These are the same objects as NodeSetters' fields. Reading them runs NodeSetters' static
     * initialisation first.
     */
    public static final Function0 CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final Function2 SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 SET_COMPOSITION_LOCALS = NodeSetters.SET_LOCALS;
    public static final Function2 SET_COMPOSITE_KEY_HASH = NodeSetters.SET_KEY_HASH;
}
