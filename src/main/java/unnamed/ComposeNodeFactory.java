package unnamed;

import kotlin.jvm.functions.Function0;

/** What builds a layout node (a Function0 the composer's createNode calls), under the name the compiled layouts give it. */
public interface ComposeNodeFactory extends Function0 {
}
