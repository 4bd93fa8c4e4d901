package unnamed;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.util.MathHelpersKt;

/** Text sizes in their packed form. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * The packed TextUnit of value sp, so sp(16) matches 16.sp.
     */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return TextUnitKt.getEm(value);
    }

    /** The value a fraction of the way from start to stop. */
    public static float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }

    /** The int a fraction of the way from start to stop, rounded. */
    public static int lerpInt(int start, int stop, float fraction) {
        // With start 0, stop 10 and fraction 0.25 this gives 3, because 2.5 rounds up.
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
