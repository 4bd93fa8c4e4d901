package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments: a composable with its receiver, or a suspend function of one with its receiver. */
public interface SpeakFunction extends Function3 {
}
