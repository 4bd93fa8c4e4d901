package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Float states as the runtime makes them on Android (parcelable). */
public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableSnapshotMutableFloatState mutableFloatStateOf(float value) {
        // Relies on the runtime returning its parcelable state. Any other type fails here with
        // ClassCastException.
        return (ParcelableSnapshotMutableFloatState) PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
