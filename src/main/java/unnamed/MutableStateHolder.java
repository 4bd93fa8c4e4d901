package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * Holds two separate mutable states that both start with the same value.
 */
public final class MutableStateHolder extends StateEntry {
    public final ParcelableSnapshotMutableState primary;
    public final ParcelableSnapshotMutableState secondary;

    public MutableStateHolder(Object obj) {
        this.primary = Intrinsics.mutableStateOf(obj);
        this.secondary = Intrinsics.mutableStateOf(obj);
    }
}
