package unnamed;

/** A view's padding before any insets were applied, by start and end rather than left and right. */
public final class InitialPadding {
    /**
     * Start is the left side in left-to-right layouts and the right side in right-to-left ones.
     */
    public final int start;
    public final int end;
    public final int bottom;

    public InitialPadding(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
