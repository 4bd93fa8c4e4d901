package unnamed;

/** The app's logger, under its short name. */
public final class az1 {
    private az1() {
    }

    public static final bz1 b = new bz1();
}
