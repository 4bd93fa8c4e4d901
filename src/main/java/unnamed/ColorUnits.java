package unnamed;

/** Colours in packed form. */
public final class ColorUnits {
    private ColorUnits() {
    }

    /** Color.Unspecified: no colour, the caller's default takes over. */
    public static final long UNSPECIFIED = 16L;
}
