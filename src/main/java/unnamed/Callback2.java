package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, under the name the compiled text calls it by. */
public interface Callback2 extends Function2 {
}
