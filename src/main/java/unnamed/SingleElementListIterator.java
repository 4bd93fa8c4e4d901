/*
 * List iterator whose every step yields the one element. The base class receives i and 1. next and
 * previous move index by one in their direction and throw NoSuchElementException when hasNext or
 * hasPrevious is false.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementListIterator extends ListIteratorBase {
    public final Object element;

    public SingleElementListIterator(int i, Object obj) {
        super(i, 1);
        this.element = obj;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            return this.element;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}
