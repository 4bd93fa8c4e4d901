package unnamed;

/** An IntSize in its packed form: the width in the high 32 bits, the height in the low. */
public final class IntSizeUtil {
    private IntSizeUtil() {
    }

    public static int height(long size) {
        // The cast keeps the low 32 bits. For example, (10L << 32) | 20 gives 20.
        return (int) size;
    }
}
