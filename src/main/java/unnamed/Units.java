package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes in their packed form, as the screens pass them. */
public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        // Returns the sp text unit as its raw packed long.
        return TextUnitKt.getSp(value);
    }
}
