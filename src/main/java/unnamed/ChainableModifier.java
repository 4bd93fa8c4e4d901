/*
 * Declares a modifier that can be tested with a predicate, folded over, and joined to another
 * modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ChainableModifier {
    public static final int DEFAULT_ORDER = defaultOrder();

    public static int defaultOrder() {
        return 0;
    }

    boolean any(Function1 predicate);

    default ChainableModifier then(ChainableModifier other) {
        // Appending EmptyModifier.INSTANCE returns this itself, with no CombinedModifier wrapper.
        return other == EmptyModifier.INSTANCE ? this : new CombinedModifier(this, other);
    }

    Object foldIn(Object initial, Function2 operation);
}
