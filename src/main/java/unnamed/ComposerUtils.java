package unnamed;

public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** The text a generated toString built in a builder of that capacity; the expression names the call. */
    public static String buildString(int capacity, String text, String expression) {
        return new StringBuilder(capacity).append(text).toString();
    }

    /** The builder's text followed by the two parts. */
    public static String buildString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
