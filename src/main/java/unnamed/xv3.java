package unnamed;

import kotlin.text.StringsKt;

/** String helpers under their short names. */
public final class xv3 {
    private xv3() {
    }

    public static CharSequence m2(String text) {
        return StringsKt.trim(text);
    }

    /** indexOf(char) from startIndex; mask is the default-arguments mask of the compiled call. */
    public static int L1(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }
}
