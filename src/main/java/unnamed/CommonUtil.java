package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/** Composable lambdas and resources for the compiled Kotlin screens. */
public final class CommonUtil {
    private CommonUtil() {
    }

    public static Function2 composableLambda(Composer composer, int key, Object block) {
        return (Function2) Util.composableLambda(composer, key, block);
    }

    public static String stringResource(int id, Composer composer) {
        return Util.stringResource(id, composer);
    }

    /** delay for a hand-written state machine. */
    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    /** The observers of derived-state calculations on this thread. */
    public static MutableVector<DerivedStateObserver> derivedStateObservers() {
        return SnapshotStateKt.derivedStateObservers();
    }
}
