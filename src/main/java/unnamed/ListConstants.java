package unnamed;

/** The one empty list. */
public final class ListConstants {
    /**
     * ListHolder's constructor is package-private, so other packages cannot make another.
     */
    public static final ListHolder INSTANCE = new ListHolder();

    private ListConstants() {
    }
}
