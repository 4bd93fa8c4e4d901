package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of four arguments, under its short name. */
public interface v81 extends Function4 {
}
