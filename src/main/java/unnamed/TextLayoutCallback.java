package unnamed;

/** A text's alignment, by its TextAlign value (3 centres it). */
public final class TextLayoutCallback {
    /**
     * This holds the same kind of int as TextAlign.align.
     */
    public final int align;

    public TextLayoutCallback(int align) {
        this.align = align;
    }
}
