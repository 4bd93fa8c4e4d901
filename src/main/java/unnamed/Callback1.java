package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument, under the name the compiled text calls it by. */
public interface Callback1 extends Function1 {
}
