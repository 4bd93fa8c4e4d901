package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Savers built from a save function and a restore function. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** A saver of the save function and the restore function. */
    public static DualFunctionHolder saverOf(Function2 save, Function1 restore) {
        // The functions are raw types, so their argument and result types are only checked when
        // the saver runs.
        return new DualFunctionHolder(save, restore);
    }
}
