package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument function object (kotlin's Function3), under the name the compiled item lambdas implement it by. */
public interface Func3 extends Function3 {
}
