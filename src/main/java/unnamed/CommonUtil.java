package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Resources, delay and derived-state observers for the Kotlin code that passes its composer or continuation by hand. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static String stringResource(int id, Composer composer) {
        // The 0 marks no arguments as changed.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** delay for a hand-written state machine. */
    public static Object delay(long timeMillis, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED while waiting. The calling state machine must return that
        // marker unchanged.
        return DelayKt.delay(timeMillis, continuation);
    }

    /** The observers of derived-state calculations on this thread. */
    public static MutableVector<DerivedStateObserver> derivedStateObservers() {
        // The observers registered on the calling thread only.
        return SnapshotStateKt.derivedStateObservers();
    }
}
