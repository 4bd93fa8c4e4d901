package unnamed;

import kotlin.Unit;

/** The unit value, under its short name. */
public final class rb4 {
    private rb4() {
    }

    public static final Unit a = Unit.INSTANCE;
}
