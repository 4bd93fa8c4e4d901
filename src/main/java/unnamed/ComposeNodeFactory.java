package unnamed;

import kotlin.jvm.functions.Function0;

/** What builds a layout node (a Function0 the composer's createNode calls). */
public interface ComposeNodeFactory extends Function0 {
}
