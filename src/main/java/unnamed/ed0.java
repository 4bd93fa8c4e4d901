package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker of a suspended call, under its short name. */
public final class ed0 {
    private ed0() {
    }

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
