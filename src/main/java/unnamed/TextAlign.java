package unnamed;

/** A text's alignment, by its TextAlign value (3 centres it). */
public final class TextAlign {
    /**
     * The alignment is the TextAlign int value, for example 3 to centre.
     */
    public final int align;

    public TextAlign(int align) {
        this.align = align;
    }
}
