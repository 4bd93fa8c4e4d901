package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument, untyped: Kotlin's Function1 as the merged lambda classes implement it. */
public interface UnaryFunction extends Function1 {
}
