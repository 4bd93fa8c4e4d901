/*
 * Exposes a state Flow and a suspending resolve that applies a two-argument transform.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface ValueResolver {
    Flow getState();
    Object resolve(Function2 transform, Continuation continuation);
}
