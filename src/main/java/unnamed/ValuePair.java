/*
 * An immutable pair compared by value: two pairs are equal when both parts are equal, nulls
 * included.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Two values, as ParallaxKt keeps points and angles. */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValuePair && Intrinsics.areEqual(first, ((ValuePair) other).first) && Intrinsics.areEqual(second, ((ValuePair) other).second);
    }

    @Override
    public int hashCode() {
        // 31 * hash(first) + hash(second), with 0 for null; a first hashing to 2 and a second to 5
        // give 67.
        return 31 * (first == null ? 0 : first.hashCode()) + (second == null ? 0 : second.hashCode());
    }
}
