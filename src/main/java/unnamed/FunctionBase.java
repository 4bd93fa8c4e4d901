package unnamed;

import kotlin.jvm.internal.Lambda;

/** A function object of a given arity. */
public abstract class FunctionBase extends Lambda {
    public FunctionBase(int arity) {
        super(arity);
    }
}
