package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments, under the name the compiled lambdas implement. */
public interface SpeakFunction extends Function3 {
}
