package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

/** The save half of the scroll position's saver: its offset and whether it scrolls vertically. */
public final class SaverLambdas {
    private SaverLambdas() {
    }

    public static final Function2 SaveFunction = (scope, value) -> {
        ScrollOffsetState position = (ScrollOffsetState) value;
        // The list is [offset, isVertical]. The restore half must read the two in this same order.
        return Arrays.asList(position.getOffset(), position.orientation.getValue() == Orientation.Vertical);
    };
}
