package unnamed;

/**
 * Holds two separate functions. The zg3 call a runs only the first, and transform runs only the
 * second.
 */
public final class DualFunctionHolder implements zg3 {
  public final t81 firstStep;
  public final p81 secondStep;

  public DualFunctionHolder(t81 firstStep, p81 secondStep) {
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
