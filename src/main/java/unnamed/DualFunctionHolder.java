package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Holds two separate functions. The Saver call save runs only the first, and restore runs only the
 * second.
 */
public final class DualFunctionHolder implements Saver {
  public final Function2 firstStep;
  public final Function1 secondStep;

  public DualFunctionHolder(Function2 firstStep, Function1 secondStep) {
    this.firstStep = firstStep;
    this.secondStep = secondStep;
  }

  @Override
  public final Object save(SaverScope scope, Object value) {
    // The scope and value are forwarded unchanged, and the result is returned as is.
    return this.firstStep.invoke(scope, value);
  }

  public final Object restore(Object value) {
    return this.secondStep.invoke(value);
  }
}
