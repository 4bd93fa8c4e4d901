package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Checks, state, resources, lists and composable lambdas under the names the compiled screens call. */
public final class CommonUtils extends Intrinsics {
    private CommonUtils() {
    }

    public static Function2 composableLambda(Composer composer, int key, Object block) {
        return (Function2) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static List listOf(Object[] elements) {
        return Util.listOf(elements);
    }
}
