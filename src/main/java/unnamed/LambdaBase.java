package unnamed;

import kotlin.jvm.internal.Lambda;

/** The compiled lambdas' base class, under the name the compiled text calls it by. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
