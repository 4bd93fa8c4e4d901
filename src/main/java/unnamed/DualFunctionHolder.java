package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Holds two separate functions. The zg3 call a runs only the first, and transform runs only the
 * second.
 */
public final class DualFunctionHolder implements zg3 {
  public final Function2 firstStep;
  public final Function1 secondStep;

  public DualFunctionHolder(Function2 firstStep, Function1 secondStep) {
    this.firstStep = firstStep;
    this.secondStep = secondStep;
  }

  @Override  // zg3
  public final Object a(bg3 scope, Object value) {
    // The scope and value are forwarded unchanged, and the result is returned as is.
    return this.firstStep.invoke(scope, value);
  }

  public final Object transform(Object value) {
    return this.secondStep.invoke(value);
  }
}
