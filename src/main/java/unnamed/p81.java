package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument, under its short name. */
public interface p81 extends Function1 {
}
