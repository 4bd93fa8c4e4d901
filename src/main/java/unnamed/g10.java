package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers under their short names. */
public final class g10 {
    private g10() {
    }

    /** A new list with the elements, so that a state holding it sees a change. */
    public static List W2(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** Joins the elements; a null separator, prefix or postfix takes its default. */
    public static String N2(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(elements, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** The last element. */
    public static Object O2(Iterable elements) {
        return CollectionsKt.last(elements);
    }
}
