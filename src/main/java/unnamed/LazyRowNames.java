package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * The names LazyItemsLambda and ItemListContentLambda use for a lazy row and its items, for the
 * placement of a box's children and for a lazy layout's key-to-index map (imported by those files,
 * so that they do not claim these common names for the whole package).
 */
public final class LazyRowNames {
    private LazyRowNames() {
    }

    /** What a row of the list draws for one item: the item, its index, and the list's position and count. */
    public interface ItemContent {
        /**
         * position and count are the list's, the same for every item. index is the item's place in
         * items.
         */
        void Row(Object item, int index, int position, int count, Composer composer);
    }

    /** The callback ItemListContentLambda hands to its rows: what each row draws. */
    public interface ItemCallback extends ItemContent {
    }

    /** The lazy row's default content type: null for every item, as LazyListScope.items gives. */
    public static final class ItemTypes extends Lambda implements Function1 {
        /**
         * One shared instance. Every item gets the null content type, so any item's composition
         * slot may be reused for another.
         */
        public static final ItemTypes INSTANCE = new ItemTypes();

        private ItemTypes() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            return null;
        }
    }

    /** The content type of the item at an index: the types function applied to the list's item (kind 4 of the list lambdas). */
    public static final class ItemTypeLambda extends Lambda implements Function1 {
        private final Function1 types;
        private final List items;
        private final int kind;

        public ItemTypeLambda(Function1 types, List items, int kind) {
            super(1);
            this.types = types;
            this.items = items;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object index) {
            // The index arrives boxed from the lazy list. The types function is applied to the
            // item at that index, and an index past the list throws.
            return types.invoke(items.get(((Number) index).intValue()));
        }
    }

    /** A lazy row's item content (LazyItemScope, index, Composer, changed): the row of the list's item at the index. */
    public static final class RowItemContent extends Lambda implements Function4 {
        private final List items;
        private final int position;
        private final int count;
        private final ItemContent content;

        public RowItemContent(List items, int position, int count, ItemContent content) {
            super(4);
            this.items = items;
            this.position = position;
            this.count = count;
            this.content = content;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            // The lazy row must report no more items than the list holds, or get throws.
            int i = ((Number) index).intValue();
            content.Row(items.get(i), i, position, count, (Composer) composer);
            return Unit.INSTANCE;
        }
    }

    /** The lazy row's content: one row per item of the list (LazyItemsLambda kind 2). */
    public static final class ItemRowContent extends Lambda implements Function1 {
        private final LazyItemsLambda rows;

        public ItemRowContent(List items, int position, int count, ItemCallback callback) {
            super(1);
            // Built once here, so every call of this content reuses the same rows lambda.
            this.rows = new LazyItemsLambda(items, position, count, callback);
        }

        @Override
        public Object invoke(Object scope) {
            return rows.invoke(scope);
        }
    }

    /** Material's lazy containers, as the list content calls them. */
    public static final class ComposeWidgets {
        private ComposeWidgets() {
        }

        /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content). */
        public static void container(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                                     Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                                     FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
                                     Composer composer, int changed, int defaults) {
            // changed and defaults are Compose's bitmasks and pass through unaltered.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement,
                    verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
        }
    }

    /** A measured child as the box placement sees it: the Compose placeable and its size. */
    public static final class PlaceableItem {
        public final Placeable placeable;
        public final int width;
        public final int height;

        public PlaceableItem(Placeable placeable) {
            this.placeable = placeable;
            // The size is copied at construction, so it is the size measured before this object
            // was made.
            this.width = placeable.getWidth();
            this.height = placeable.getHeight();
        }
    }

    /** The scope children are placed in: Compose's placement scope. */
    public static final class PlacementScope {
        public final Placeable.PlacementScope scope;

        public PlacementScope(Placeable.PlacementScope scope) {
            this.scope = scope;
        }

        /** Places the child with its top-left corner at x, y. */
        public static void place(PlacementScope placementScope, PlaceableItem item, int x, int y) {
            // All children are placed at zIndex 0, so one placed later draws on top of one placed
            // earlier.
            placementScope.scope.place(item.placeable, x, y, 0.0f);
        }
    }

    /** How a child sits inside a space. */
    public interface ContentAlignment {
    }

    /** An alignment by bias, as Compose's BiasAlignment: -1 start/top, 0 centre, 1 end/bottom. */
    public static final class BiasContentAlignment implements ContentAlignment {
        public final float horizontalBias;
        public final float verticalBias;

        public BiasContentAlignment(float horizontalBias, float verticalBias) {
            this.horizontalBias = horizontalBias;
            this.verticalBias = verticalBias;
        }

        /** The packed offset of an item of the packed size inside the packed space (a right-to-left layout mirrors the horizontal bias). */
        public long align(long size, long space, LayoutDirection layoutDirection) {
            // Half the free space on each axis, negative when the item is larger. For example, a
            // space 100 wide and an item 40 wide give 30.
            float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
            float centerY = ((int) space - (int) size) / 2.0f;
            // In right-to-left layouts the start is the right side, so the horizontal bias is
            // negated.
            float bias = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
            // The offset is half the free space times (1 + bias). With 60 px free, bias -1 gives
            // 0, bias 0 gives 30 and bias 1 gives 60.
            return IntPacking.pack(Math.round(centerX * (1 + bias)), Math.round(centerY * (1 + verticalBias)));
        }
    }

    /** The box's measure scope: the alignment of its children. */
    public static final class BoxMeasureScope {
        public final ContentAlignment alignment;

        public BoxMeasureScope(ContentAlignment alignment) {
            this.alignment = alignment;
        }
    }

    /** What the box's placement reads while measuring: its measure scope. */
    public static final class MeasureContext {
        public final BoxMeasureScope measureScope;

        public MeasureContext(BoxMeasureScope measureScope) {
            this.measureScope = measureScope;
        }
    }

    /** Two ints packed in a long, the first in the high 32 bits (as IntSize and IntOffset are). */
    public static final class IntPacking {
        private IntPacking() {
        }

        public static long pack(int first, int second) {
            // The mask stops a negative second value from filling the high half with sign bits.
            // For example, pack(1, -1) is 0x00000001FFFFFFFF.
            return ((long) first << 32) | (second & 0xFFFFFFFFL);
        }
    }

    /** The low half of a packed long. */
    public static final class LongBits {
        private LongBits() {
        }

        public static int low(long value) {
            // The low 32 bits as a signed int. For example, 0x00000001FFFFFFFF gives -1.
            return (int) (value & 0xFFFFFFFFL);
        }
    }

    /** A lazy layout's interval: its content, the absolute index of its first item and its item count. */
    public static final class LazyItemRange {
        public final Object content;
        public final int startIndex;
        /**
         * Covers the items from startIndex through startIndex + count - 1.
         */
        public final int count;

        public LazyItemRange(Object content, int startIndex, int count) {
            this.content = content;
            this.startIndex = startIndex;
            this.count = count;
        }
    }

    /** An interval's content: its key function (index within the interval to key), or null for the default keys. */
    public interface LazyItemHolder {
        /**
         * Null means the layout's default key for each index.
         */
        Function1 getKey();
    }

    /** Item keys to absolute indices: parallel arrays of keys and indices, written where indexOf points. */
    public static final class KeyIndexMap {
        public final Object[] keys;
        public final int[] indices;
        /**
         * Slots below size are in use. Keys match by equals, so keys need a consistent equals.
         */
        private int size;

        public KeyIndexMap(int capacity) {
            this.keys = new Object[capacity];
            this.indices = new int[capacity];
        }

        /** The slot that holds the key, or the complement (~slot) of the free slot it goes to. */
        public int indexOf(Object key) {
            // A linear search, so each lookup costs one pass over the used slots.
            for (int i = 0; i < size; i++) {
                // Null entries are skipped, so a reserved slot whose key is not yet written
                // matches nothing, and a null key is never found.
                if (keys[i] != null && keys[i].equals(key)) {
                    return i;
                }
            }
            // Capacity is fixed at construction. One key too many throws instead of growing the
            // arrays.
            if (size == keys.length) {
                throw new IllegalStateException("KeyIndexMap is full");
            }
            // The slot is reserved now, but the caller writes its key at ~result. Any negative
            // result means the key is new, since ~0 is -1.
            return ~size++;
        }

        /** The index the key maps to, or -1. */
        public int get(Object key) {
            for (int i = 0; i < size; i++) {
                if (keys[i] != null && keys[i].equals(key)) {
                    return indices[i];
                }
            }
            // Also -1 for a key whose slot was reserved but never written.
            return -1;
        }
    }

    /** The keys of a window of items: items[index - offset] is the key of the item at index. */
    public static final class ItemWindow {
        public final Object[] items;
        public final int offset;

        /**
         * The window covers indices offset to offset + count - 1. Any other index falls outside
         * the array.
         */
        public ItemWindow(int offset, int count) {
            this.offset = offset;
            // Every key starts null until it is filled.
            this.items = new Object[count];
        }
    }
}
