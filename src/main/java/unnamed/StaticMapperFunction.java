/*
 * One Function1 class serves many small lambdas, each a singleton fixed by the index it was built
 * with. invoke() switches on that index, casts the input, and then either converts it or performs
 * a side effect and returns Unit. Cases 0 to 4 convert geometry values to and from Vector2 and
 * Vector4. Cases 10, 24 and 27 build values from numbers or a two-element list. Cases 12 and 13
 * return checkStatus results. Indices without their own case, including 29, fall to the default
 * branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class StaticMapperFunction extends Lambda implements Function1 {

    public static final StaticMapperFunction CASE_0 = new StaticMapperFunction(0);

    public static final StaticMapperFunction CASE_1 = new StaticMapperFunction(1);

    public static final StaticMapperFunction CASE_10 = new StaticMapperFunction(10);

    public static final StaticMapperFunction CASE_11 = new StaticMapperFunction(11);

    public static final StaticMapperFunction CASE_12 = new StaticMapperFunction(12);

    public static final StaticMapperFunction CASE_13 = new StaticMapperFunction(13);

    public static final StaticMapperFunction CASE_14 = new StaticMapperFunction(14);

    public static final StaticMapperFunction CASE_15 = new StaticMapperFunction(15);

    public static final StaticMapperFunction CASE_17 = new StaticMapperFunction(17);

    public static final StaticMapperFunction CASE_18 = new StaticMapperFunction(18);

    public static final StaticMapperFunction CASE_19 = new StaticMapperFunction(19);

    public static final StaticMapperFunction CASE_2 = new StaticMapperFunction(2);

    public static final StaticMapperFunction CASE_23 = new StaticMapperFunction(23);

    public static final StaticMapperFunction CASE_24 = new StaticMapperFunction(24);

    public static final StaticMapperFunction CASE_25 = new StaticMapperFunction(25);

    public static final StaticMapperFunction CASE_26 = new StaticMapperFunction(26);

    public static final StaticMapperFunction CASE_27 = new StaticMapperFunction(27);

    public static final StaticMapperFunction CASE_28 = new StaticMapperFunction(28);

    public static final StaticMapperFunction CASE_29 = new StaticMapperFunction(29);

    public static final StaticMapperFunction CASE_3 = new StaticMapperFunction(3);

    public static final StaticMapperFunction CASE_4 = new StaticMapperFunction(4);

    public static final StaticMapperFunction CASE_5 = new StaticMapperFunction(5);

    public static final StaticMapperFunction CASE_7 = new StaticMapperFunction(7);

    public static final StaticMapperFunction CASE_8 = new StaticMapperFunction(8);

    public static final StaticMapperFunction CASE_9 = new StaticMapperFunction(9);

    // The converter halves ColorPairs takes from here: Size to a vector and back, a vector to an
    // Offset, Rect to a vector and back.
    public static final StaticMapperFunction PAIR_E_FIRST = CASE_3;
    public static final StaticMapperFunction PAIR_E_SECOND = CASE_4;
    public static final StaticMapperFunction PAIR_F_SECOND = CASE_0;
    public static final StaticMapperFunction PAIR_I_FIRST = CASE_1;
    public static final StaticMapperFunction PAIR_I_SECOND = CASE_2;
    /**
     * Selects the branch of invoke() and of checkStatus; it is fixed for the life of each
     * constant.
     */
    public final int index;

    public StaticMapperFunction(int i) {
        // Arity 1 matches the single argument of invoke().
        super(1);
        this.index = i;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0: {
                Vector2 vector = (Vector2) input;
                // The two floats are packed into one long and then boxed, so the result is an
                // Offset value rather than a raw long.
                long packed = PackingUtils.packOffset(vector.first, vector.second);
                return PackingUtils.boxOffset(packed);
            }
            case 1: {
                Rect bounds = (Rect) input;
                // Coordinates go out in left, top, right, bottom order, and case 2 reads them back
                // in the same order, so the round trip keeps the rectangle.
                return new Vector4(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
            }
            case 2: {
                Vector4 vector = (Vector4) input;
                return new Rect(vector.first, vector.second, vector.third, vector.fourth);
            }
            case 3: {
                long packed = ((PackedSize) input).packedValue;
                // The size's packed long is split into width and height; case 4 packs those two
                // floats back into a PackedSize.
                return new Vector2(Size.getWidth(packed), Size.getHeight(packed));
            }
            case 4: {
                Vector2 vector = (Vector2) input;
                long packed = PackingUtils.packSize(vector.first, vector.second);
                return new PackedSize(packed);
            }
            case 5:
                ((DisposableEffectResult) input).dispose();
                return unit;
            case 7: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 8: {
                ((Number) input).longValue();
                return unit;
            }
            case 9: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                UiRole role = UiRole.PRESET;
                KProperty[] properties = SemanticsDelegates.properties;
                SemanticsKey key = SemanticsKeys.ROLE;
                KProperty property = SemanticsDelegates.properties[1];
                // Sets the role semantics property on the receiver to UiRole.PRESET through the
                // role key.
                key.setValue(receiver, role);
                return unit;
            }
            case 10: {
                int intValue = ((Number) input).intValue();
                // Wraps the input's int value in an IntValue, e.g. 3L becomes IntValue(3).
                return new IntValue(intValue);
            }
            case 11: {
                long packed = PackingUtils.offsetBits(input);
                return unit;
            }
            case 12:
                // Cases 12 and 13 share this call, and checkStatus tells them apart by index.
                return checkStatus((EntryStatus) input);
            case 13:
                return checkStatus((EntryStatus) input);
            case 14: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 15: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 17: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 18: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 19: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 23: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 24: {
                List list = (List) input;
                // Element 0 becomes the first visible item index and element 1 its scroll offset;
                // a list with fewer than two elements throws IndexOutOfBoundsException.
                return new LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 25: {
                ReceiverScope scope = (ReceiverScope) input;
                return unit;
            }
            case 26: {
                ((Number) input).intValue();
                // Returns null for every integer input.
                return null;
            }
            case 27: {
                List list = (List) input;
                // Same layout as case 24: index first, offset second, used here to build a
                // LazyGridState.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            }
            case 28: {
                ((Number) input).intValue();
                // Returns the same FallbackResult.DEFAULT for every integer input.
                return FallbackResult.DEFAULT;
            }
            default: {
                // Every index without its own case ends here; an input that is not a ContentScope
                // raises ClassCastException.
                ContentScope scope = (ContentScope) input;
                return unit;
            }
        }
    }

    /**
     * Index 12 accepts every status. Any other index, which within invoke() is only 13, returns
     * false just when status.code is 2: for example, code 2 gives false and code 0 gives true.
     */
    public final Boolean checkStatus(EntryStatus status) {
        switch (this.index) {
            case 12:
                return Boolean.TRUE;
            default:
                return Boolean.valueOf(!(status.code == 2));
        }
    }
}
