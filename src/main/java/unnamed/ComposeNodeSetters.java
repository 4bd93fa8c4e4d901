package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** What a layout node is built and updated with, under the further names the layouts read. */
public final class ComposeNodeSetters {
    private ComposeNodeSetters() {
    }

    /**
     * Every name in a group below holds the same instance as NodeSetters, so identity comparisons
     * across names agree.
     */
    public static final Function0 CONSTRUCTOR = NodeSetters.CONSTRUCTOR;
    public static final Function0 constructor = CONSTRUCTOR;
    public static final Function0 Constructor = CONSTRUCTOR;
    public static final Function2 SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final Function2 setMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final Function2 SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final Function2 setCompositionLocalMap = SET_LOCALS;
    public static final Function2 setLocalMap = SET_LOCALS;
    /**
     * SetDensity holds the same setter as SET_LOCALS.
     */
    public static final Function2 SetDensity = SET_LOCALS;
    public static final Function2 SET_COMPOSITION_LOCALS = SET_LOCALS;
    /**
     * The three key-hash names below all refer to one setter.
     */
    public static final Function2 SET_COMPOSITE_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final Function2 setCompositeKeyHash = SET_COMPOSITE_KEY_HASH;
    public static final Function2 SetCompositeKey = SET_COMPOSITE_KEY_HASH;
    /** The node constructor as a ComposeNodeFactory. */
    public static final ComposeNodeFactory create = () -> CONSTRUCTOR.invoke();
    /** The key-hash setter as a SetterBlock. */
    public static final SetterBlock setKeyHash = new SetterBlock(SET_COMPOSITE_KEY_HASH);
}
