/*
 * Holds two independent snapshot states that start from the same value and compare updates
 * structurally.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class MutableStateHolder extends StateEntry {
    public final ParcelableSnapshotMutableState primary;
    public final ParcelableSnapshotMutableState secondary;

    public MutableStateHolder(Object obj) {
        // With structural equality, setting a value equal to the current one is not recorded as a
        // change.
        this.primary = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
        this.secondary = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
    }
}
