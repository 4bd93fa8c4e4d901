package unnamed;

import kotlin.text.StringsKt;

/** String helpers under their short names. */
public final class xv3 {
    private xv3() {
    }

    public static CharSequence m2(String text) {
        return StringsKt.trim(text);
    }
}
