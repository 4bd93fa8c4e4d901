/*
 * A stateless RetryBase in which all instances are equal. Equality checks only the exact runtime
 * class, the hash comes from the class name, and the text form is "Retry".
 */
package unnamed;

public final class RetryObject extends RetryBase {
    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o != null && RetryObject.class == o.getClass();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return RetryObject.class.getName().hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Retry";
    }
}
