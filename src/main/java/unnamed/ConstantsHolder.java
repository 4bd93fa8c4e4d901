package unnamed;

/** A constant the account accessor lookup reads (its value is not used). */
public final class ConstantsHolder {
    /**
     * A constant expression, so readers take 0 in when they are built. Changing it needs them
     * rebuilt.
     */
    public static final int VALUE = 0;

    private ConstantsHolder() {
    }
}
