/*
 * Contract for attaching a MatcherTarget and for testing whether two objects are equivalent.
 */
package unnamed;

public interface PairMatcher {
    void attach(MatcherTarget target);

    boolean areEquivalent(Object obj, Object obj2);
}
