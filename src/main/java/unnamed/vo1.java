package unnamed;

import kotlin.jvm.internal.Lambda;

/** A function object of the given arity. */
public abstract class vo1 extends Lambda {
    public vo1(int arity) {
        super(arity);
    }
}
