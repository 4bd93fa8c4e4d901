package unnamed;

import kotlin.jvm.functions.Function1;

/** The touch handler of a pointerInteropFilter. */
public final class TouchFilterBlock {
    public final Function1 onTouchEvent;

    public TouchFilterBlock(Function1 onTouchEvent, int defaults, Object marker) {
        this.onTouchEvent = onTouchEvent;
    }
}
