package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Checks and resources under the names the compiled screens call. */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Util.checkNotNullParameter(value, name);
    }

    public static String stringResource(int id, Composer composer) {
        return Util.stringResource(id, composer);
    }

    /** A saver of the save function and the restore function. */
    public static DualFunctionHolder saverOf(Function2 save, Function1 restore) {
        return new DualFunctionHolder(save, restore);
    }

    /** A state as the runtime makes it on Android (parcelable). */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, policy);
    }
}
