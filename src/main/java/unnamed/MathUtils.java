package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes in their packed form. */
public final class MathUtils {
    private MathUtils() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }
}
