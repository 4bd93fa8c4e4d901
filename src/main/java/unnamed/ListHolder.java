/*
 * An unchangeable list with no elements: size is always 0 and every get throws.
 */
package unnamed;

import java.util.AbstractList;

/** The empty, unchangeable list (Kotlin EmptyList). */
public final class ListHolder extends AbstractList<Object> {
    /**
     * Package-private, so code elsewhere uses ListConstants.INSTANCE.
     */
    ListHolder() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
