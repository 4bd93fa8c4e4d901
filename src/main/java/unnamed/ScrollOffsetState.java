/*
 * Holds a scroll offset in snapshot float state and keeps it inside the scrollable range. It
 * shifts the offset when a tracked item's bounds move, to bring that item into view. adjust
 * records the range size, compares the new item bounds with the stored ones, and shifts along the
 * current orientation. It then always clamps the offset. bounds starts as BoundsRect.EMPTY, and
 * Saver is built from the save function and SizeConverter.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ScrollOffsetState {

    public static final DualFunctionHolder Saver = RuntimeSupport.saverOf(SaverLambdas.SaveFunction, TextSelectionAction.SizeConverter);
    public final ParcelableSnapshotMutableFloatState offset;
    public final ParcelableSnapshotMutableFloatState scrollSize;
    public final ParcelableSnapshotMutableState orientation;
    public BoundsRect bounds;
    public long anchor;

    public ScrollOffsetState(Orientation orientation, float startOffset) {
        this.offset = StateFactory.mutableFloatStateOf(startOffset);
        this.scrollSize = StateFactory.mutableFloatStateOf(0f);
        this.bounds = BoundsRect.EMPTY;
        this.anchor = PackedRange.DEFAULT;
        this.orientation = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(orientation, StatePolicy.DEFAULT);
    }

    public final float getOffset() {
        return offset.getFloatValue();
    }

    public final void adjust(Orientation orientation, BoundsRect itemBounds, int vpStart, int vpEnd) {
        // The int difference is computed first and then stored as a float; the same span is the
        // clamp ceiling below.
        scrollSize.setFloatValue(vpEnd - vpStart);
        // Only left and top are compared, so a change to right or bottom alone causes no shift.
        boolean boundsChanged =
                (itemBounds.left != bounds.left) || (itemBounds.top != bounds.top);
        MutableFloatState offset = this.offset;
        if (boundsChanged) {
            // Shift the offset so the changed item range stays inside the viewport
            boolean isVertical = orientation == Orientation.Vertical;
            float start = isVertical ? itemBounds.top : itemBounds.left;
            float end   = isVertical ? itemBounds.bottom : itemBounds.right;
            float scrollOffset             = getOffset();
            float scrollOffsetAdjustedEnd  = scrollOffset + vpStart;
            // Vertical example: offset 0, vpStart 100, item top 150, bottom 180. The adjusted end
            // is 100, and 180 > 100 gives adjust 80, so the offset becomes 80. If the item starts
            // above the offset and its length is at most vpStart, adjust is start minus offset,
            // which is negative and scrolls back to the item's start.
            float adjust =
                    end > scrollOffsetAdjustedEnd
                            || (start < scrollOffset && (end - start) > vpStart)
                    ? end - scrollOffsetAdjustedEnd
                    : ((start < scrollOffset && (end - start) <= vpStart)
                        ? start - scrollOffset
                        : 0f);
            offset.setFloatValue(getOffset() + adjust);
            // Stored only on a change, so the next call compares against these bounds.
            bounds = itemBounds;
        }

        // Runs on every call, even without a bounds change. For example, offset 80 with a span of
        // 50 becomes 50.
        this.offset.setFloatValue(RangeUtils.coerceIn(getOffset(), 0f, vpEnd - vpStart));
    }
}
