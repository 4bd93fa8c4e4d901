package unnamed;

/** A size in its packed form: the width in the high 32 bits, the height in the low. */
public final class Size {
    private Size() {
    }

    public static float getWidth(long size) {
        // The int cast keeps only the low 32 bits of the shifted value, which are the width's
        // float bits.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /**
     * Signs are dropped first: width -3 and height 2 give 2.
     */
    public static float getMinDimension(long size) {
        return Math.min(Math.abs(getWidth(size)), Math.abs(getHeight(size)));
    }
}
