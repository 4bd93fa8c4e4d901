package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, under its short name. */
public interface o81 extends Function0 {
}
