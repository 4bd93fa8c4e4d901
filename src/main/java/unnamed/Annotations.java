package unnamed;

import java.lang.annotation.Annotation;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** A set of qualifier annotations; NONE, the empty one, asks Moshi for plain adapters. */
public final class Annotations extends AbstractSet<Annotation> {
    /**
     * One shared empty set; equals and hashCode come from AbstractSet, so it equals any other
     * empty set.
     */
    public static final Annotations NONE = new Annotations();

    private Annotations() {
    }

    @Override
    public Iterator<Annotation> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
