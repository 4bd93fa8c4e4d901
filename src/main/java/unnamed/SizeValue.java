package unnamed;

import androidx.compose.ui.geometry.SizeKt;

/** A size in its packed form, boxed: the width in the high 32 bits, the height in the low. */
public final class SizeValue {
    public static final long ZERO = SizeKt.Size(0.0f, 0.0f);
    public static final int companion = 0;

    public final long packedValue;

    public SizeValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares the packed bits, so 0.0 and -0.0 differ, and a NaN equals itself when its bits
     * match.
     */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
