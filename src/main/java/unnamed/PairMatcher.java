package unnamed;

public interface PairMatcher {
    void attach(nw3 target);

    boolean areEquivalent(Object obj, Object obj2);
}
