/*
 * Builds an okhttp Headers object from lines read one at a time from the wrapped ps, stopping at
 * the first empty line. Field b starts at 262144, is passed to every read and shrinks by each
 * line's length, the final empty line included; it lives on the instance, so later calls to a()
 * get only what earlier calls left.
 */
package unnamed;

import java.io.EOFException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.internal.Internal;

public final class HeadersReader {
    public final ps a;
    public long b;

    public HeadersReader(ps a) {
        this.a = a;
        this.b = 262144L;
    }

    // Reads header lines until an empty line, within the remaining byte limit.
    public final Headers a() throws EOFException {
        Headers.Builder builder = new Headers.Builder();
        while (true) {
            String line = a.W(b);
            b -= (long) line.length();
            if (line.length() == 0) {
                return builder.build();
            }
            // The search starts at index 1, so a leading colon is never the separator: ":a:b"
            // splits into name ":a" and value "b".
            int index = StringsKt.indexOf(line, ':', 1, false);
            if (index != -1) {
                String name = line.substring(0, index);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                int valueStart = index + 1;
                String value = line.substring(valueStart);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                Internal.addHeaderLenient(builder, name, value);
            } else if (line.charAt(0) == ':') {
                // This branch runs only when no colon follows position 0. The line is non-empty
                // here, so charAt(0) is in range.
                String value = line.substring(1);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
                Internal.addHeaderLenient(builder, "", value);
            } else {
                // A line with no colon at all becomes a value with an empty name.
                Internal.addHeaderLenient(builder, "", line);
            }
        }
    }
}
