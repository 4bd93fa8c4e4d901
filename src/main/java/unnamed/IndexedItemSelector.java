package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A lazy list's per-index lambda (key or content type): the selector applied to the item there. */
public final class IndexedItemSelector extends Lambda implements Function1 {
    public final Function1 selector;
    public final List items;
    public final int kind;

    public IndexedItemSelector(Function1 selector, List items, int kind) {
        super(1);
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        // The index arrives boxed. An index outside items throws from the list's get.
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
