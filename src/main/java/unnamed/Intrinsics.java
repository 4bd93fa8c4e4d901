package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/** Checks, state, resources and geometry under the names the compiled screens call. */
public class Intrinsics {
    Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Util.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static String stringResource(int id, Composer composer) {
        return Util.stringResource(id, composer);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    /** A state holding value; on Android the runtime makes it parcelable. */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static State rememberUpdatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** A size in its packed form. */
    public static long sizeOf(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** An offset in its packed form. */
    public static long offsetOf(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static List listOf(Object... elements) {
        return Util.listOf(elements);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
