/*
 * Holds two one-argument functions in public, mutable fields that callers may replace after
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionPair extends PairBase implements PairMarker {
    public Function1 first;
    public Function1 second;

    public FunctionPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }
}
