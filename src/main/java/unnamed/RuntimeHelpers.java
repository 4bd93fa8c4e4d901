package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;

import kotlin.jvm.functions.Function2;

/** Checks, state, composable lambdas, touch and sizes under the names ParallaxKt calls. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Util.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    public static MutableState mutableStateOf(Object value) {
        return CommonUtils.mutableStateOf(value);
    }

    public static Function2 composableLambda(Composer composer, int key, Object block) {
        return CommonUtils.composableLambda(composer, key, block);
    }

    public static Modifier pointerInteropFilter(Modifier modifier, TouchFilterBlock block) {
        return PointerInteropFilter_androidKt.pointerInteropFilter(modifier, null, block.onTouchEvent);
    }

    /** A size in its packed form. */
    public static long sizeOf(int width, int height) {
        return Intrinsics.sizeOf(width, height);
    }
}
