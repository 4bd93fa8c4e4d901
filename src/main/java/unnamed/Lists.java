/*
 * Holds the Kotlin standard library's empty list as a constant for Java code.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The shared empty list. */
public final class Lists {
    private Lists() {
    }

    public static final List EMPTY = CollectionsKt.emptyList();
}
