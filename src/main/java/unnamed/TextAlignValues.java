package unnamed;

/** The text alignments of titles and column headers, by their TextAlign value. */
public final class TextAlignValues {
    /**
     * Titles and headers both hold 5, so they align alike. Each one can change alone.
     */
    public static final TextAlignValues title = new TextAlignValues(5);
    public static final TextAlignValues header = new TextAlignValues(5);

    public final int align;

    private TextAlignValues(int align) {
        this.align = align;
    }
}
