package unnamed;

/** A text unit's packed form: the unit type in the high bits, the value's float bits in the low 32. */
public final class UnitPacking {
    private UnitPacking() {
    }

    public static long pack(float value, long unitType) {
        // The mask keeps a negative value's sign bit from filling the high 32 bits, where the unit
        // type lives.
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
