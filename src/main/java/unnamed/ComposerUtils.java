package unnamed;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** The builder's text followed by the two parts. */
    public static String buildString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
