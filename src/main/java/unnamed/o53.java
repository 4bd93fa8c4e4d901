package unnamed;

/** Result helpers under their short names. */
public final class o53 {
    private o53() {
    }

    /** Throws the failure a suspend lambda was resumed with. */
    public static void A0(Object result) {
        RuntimeHelpers.throwOnFailure(result);
    }
}
