package unnamed;

/** Text units in packed form (see UnitPacking). */
public final class TextUnits {
    private TextUnits() {
    }

    /** TextUnit.Unspecified: no unit type, not a number. */
    public static final long UNSPECIFIED = UnitPacking.pack(Float.NaN, 0L);

    /** The unit's value, without its type. */
    public static float rawValue(long packed) {
        // The cast keeps the low 32 bits, the value's float bits, and drops the unit type.
        return Float.intBitsToFloat((int) packed);
    }
}
