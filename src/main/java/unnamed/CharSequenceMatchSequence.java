/*
 * Describes a search over input from startIndex up to endExclusive, driven by the nextMatch
 * function. Nothing runs until iteration starts. Each iterator() call hands this object to a new
 * DelimitedRangesIterator, so every iteration starts again from the beginning.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CharSequenceMatchSequence implements SequenceSource {

    public final CharSequence input;
    public final int startIndex;
    public final int endExclusive;
    public final Function2 nextMatch;

    public CharSequenceMatchSequence(CharSequence input, int startIndex, int endExclusive, NextMatchFunction nextMatch) {
        // A null input fails here, before any iteration.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.endExclusive = endExclusive;
        this.nextMatch = nextMatch;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedRangesIterator(this);
    }
}
