/*
 * Shared change operation with two object arguments. evaluate calls the block stored at argument 1
 * with the applier's current node and the value stored at argument 0. getParameterName names those
 * two arguments.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

import kotlin.jvm.functions.Function2;

public final class ValueBlockArgumentSpec extends ChangeOperation {

    public static final ValueBlockArgumentSpec INSTANCE = new ValueBlockArgumentSpec();

    public ValueBlockArgumentSpec() {
        super(0, 2, 1);
    }

    @Override
    public final void evaluate(OperationArgs args, Applier applier, SlotWriter writer, RememberManager rememberTracker) {
        Object value = args.getObject(0);
        ((Function2) args.getObject(1)).invoke(applier.getCurrent(), value);
    }

    @Override
    public final String getParameterName(int index) {
        // Index 0 gives "value" and index 1 gives "block"; any other index is passed to the
        // superclass.
        return (index == 0 ? 1 : 0) != 0 ? "value" : (index == 1 ? 1 : 0) != 0 ? "block" : super.getParameterName(index);
    }
}
