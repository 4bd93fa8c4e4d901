/*
 * Bundles three one-argument callbacks for lazy layouts, chosen by the kind that each constructor
 * sets. Kind 0 places measured items inside a box of size first by second. Kind 1 records the keys
 * for item indexes first to second. Kind 2 fills a LazyRow with one item per list element. Each
 * returns Unit, and the argument passed to invoke must have the type its kind expects, or the cast
 * throws.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.LazyRowNames.BiasContentAlignment;
import unnamed.LazyRowNames.ContentAlignment;
import unnamed.LazyRowNames.IntPacking;
import unnamed.LazyRowNames.ItemContent;
import unnamed.LazyRowNames.ItemTypeLambda;
import unnamed.LazyRowNames.ItemTypes;
import unnamed.LazyRowNames.ItemWindow;
import unnamed.LazyRowNames.KeyIndexMap;
import unnamed.LazyRowNames.LazyItemHolder;
import unnamed.LazyRowNames.LazyItemRange;
import unnamed.LazyRowNames.LongBits;
import unnamed.LazyRowNames.MeasureContext;
import unnamed.LazyRowNames.PlaceableItem;
import unnamed.LazyRowNames.PlacementScope;
import unnamed.LazyRowNames.RowItemContent;

public final class LazyItemsLambda extends Lambda implements Function1 {
    /**
     * 0 for placement, 1 for key recording, 2 for LazyRow content; target and extra change type
     * with it.
     */
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;
    public final Object extra;

    public LazyItemsLambda(int n, int n2, KeyIndexMap keyIndexMap, ItemWindow itemWindow) {
        super(1);
        this.kind = 1;
        this.first = n;
        this.second = n2;
        this.target = keyIndexMap;
        this.extra = itemWindow;
    }

    public LazyItemsLambda(PlaceableItem[] placeableItemArray, MeasureContext measureContext, int n, int n2) {
        super(1);
        this.kind = 0;
        this.target = placeableItemArray;
        this.extra = measureContext;
        this.first = n;
        this.second = n2;
    }

    public LazyItemsLambda(List list, int n, int n2, ItemContent content) {
        super(1);
        this.kind = 2;
        this.target = list;
        this.first = n;
        this.second = n2;
        this.extra = content;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int second = this.second;
        int first = this.first;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PlacementScope placementScope = (PlacementScope) object;
                PlaceableItem[] placeableItems = (PlaceableItem[]) target;
                MeasureContext measureContext = (MeasureContext) extra;
                // Null slots are skipped. Width and height are packed into one long, and the
                // alignment returns an offset packed the same way, with x in the high 32 bits and
                // y in the low bits. The direction is always left to right.
                for (PlaceableItem placeableItem : placeableItems) {
                    if (placeableItem != null) {
                        ContentAlignment alignment = measureContext.measureScope.alignment;
                        long itemSize = IntPacking.pack(placeableItem.width, placeableItem.height);
                        long space = IntPacking.pack(first, second);
                        LayoutDirection layoutDirection = LayoutDirection.Ltr;
                        long offset = ((BiasContentAlignment) alignment).align(itemSize, space, layoutDirection);
                        PlacementScope.place(placementScope, placeableItem, (int) (offset >> 32), LongBits.low(offset));
                    }
                }
                return unit;
            }
            case 1: {
                LazyItemRange range = (LazyItemRange) object;
                Function1 key = ((LazyItemHolder) range.content).getKey();
                int startIndex = range.startIndex;
                // Clamps to the overlap of first..second with the interval's own indexes: first 5,
                // second 20, startIndex 10 and count 4 give indexes 10 to 13.
                int n2 = Math.max(first, startIndex);
                int n = Math.min(second, range.count + startIndex - 1);
                if (n2 <= n) {
                    while (true) {
                        Object object3;
                        // The custom key function receives the index relative to the interval's
                        // start.
                        if (key == null || (object3 = key.invoke(n2 - startIndex)) == null) {
                            // no custom key, fall back to the default key for this index
                            object3 = Lazy_androidKt.getDefaultLazyLayoutKey(n2);
                        }
                        KeyIndexMap keyIndexMap = (KeyIndexMap) target;
                        int index = keyIndexMap.indexOf(object3);
                        if (index < 0) {
                            // A negative result is the complement of an insertion point, so -3
                            // becomes slot 2; either way, the key and its index are written to
                            // that slot.
                            index ^= 0xffffffff;
                        }
                        keyIndexMap.keys[index] = object3;
                        keyIndexMap.indices[index] = n2;
                        ItemWindow itemWindow = (ItemWindow) extra;
                        // items is addressed relative to the window's offset, so index 12 with
                        // offset 10 lands in slot 2.
                        itemWindow.items[n2 - itemWindow.offset] = object3;
                        if (n2 == n) {
                            return unit;
                        }
                        n2++;
                    }
                }
                return unit;
            }
            default: {
                LazyListScope lazyListScope = (LazyListScope) object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List list = (List) target;
                ItemContent content = (ItemContent) extra;
                ItemTypes itemTypes = ItemTypes.INSTANCE;
                // One item per list element, with no keys. The type lambda and the row content
                // both receive the list, and the content also receives first, second and the
                // shared item content.
                int n3 = list.size();
                ItemTypeLambda lambda = new ItemTypeLambda(itemTypes, list, 4);
                RowItemContent lambda2 = new RowItemContent(list, first, second, content);
                ComposeContent composeContent = new ComposeContent(-632812321, lambda2, true);
                lazyListScope.items(n3, null, lambda, (Function4) composeContent);
                return unit;
            }
        }
    }
}
