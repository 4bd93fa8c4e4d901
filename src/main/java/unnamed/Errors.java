package unnamed;

import androidx.compose.runtime.ComposablesKt;

/** The runtime's failures under the names the compiled screens call. */
public final class Errors {
    private Errors() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static void throwInvalidApplier() {
        invalidApplier();
    }

    public static void throwApplierNotFound() {
        invalidApplier();
    }
}
