package unnamed;

import kotlin.jvm.functions.Function2;

/** A function of two arguments, under its short name. */
public interface t81 extends Function2<Object, Object, Object> {
}
