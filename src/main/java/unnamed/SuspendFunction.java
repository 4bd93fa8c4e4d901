package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Marks a function object as a suspend function. Every one here is a two-argument function object
 * (a suspend lambda, or a composable's restart block), which the Java lambdas invoke as such; it is
 * declared in Java so that raw-typed Java lambdas (extends Lambda) can implement it.
 */
public interface SuspendFunction extends Function2 {
}
