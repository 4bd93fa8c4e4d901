/*
 * Kotlin's Unit singleton as a Java constant, for code returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    private UnitValue() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
