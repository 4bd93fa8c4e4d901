package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Wraps the downstream collector in a ForwardingCollector built with this flow's index, then collects the source
 * flow.
 */
public final class DelegatingFlow implements Flow {
  // Selects the ForwardingCollector mode used to wrap the downstream collector.
  public final int index;
  public final Flow source;

  /**
   * The fields are assigned before super(). No superclass code can observe them unset.
   */
  public DelegatingFlow(Flow source, int index) {
    this.index = index;
    this.source = source;
  }

  @Override  // n11
  public final Object collect(FlowCollector collector, Continuation continuation) {
    // Unit.INSTANCE is returned whenever upstream collection finishes without suspending.
    Object done = Unit.INSTANCE;
    Flow upstream = this.source;
    switch(this.index) {
      case 0: {
        Object collected = upstream.collect(new ForwardingCollector(collector, 0), continuation);
        // The suspension marker must pass through unchanged so the caller's coroutine suspends
        // instead of finishing.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : done;
      }
      case 1: {
        Object collected = upstream.collect(new ForwardingCollector(collector, 1), continuation);
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : done;
      }
      case 2: {
        Object collected = upstream.collect(new ForwardingCollector(collector, 2), continuation);
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : done;
      }
      case 3: {
        Object collected = upstream.collect(new ForwardingCollector(collector, 3), continuation);
        if(collected != CoroutineSingletons.COROUTINE_SUSPENDED) {
          collected = done;
        }
        return collected;
      }
      case 4: {
        Object collected = upstream.collect(new ForwardingCollector(collector, 4), continuation);
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : done;
      }
    }
    // Any index outside 0 to 4 falls back to ForwardingCollector mode 4.
    Object collected = upstream.collect(new ForwardingCollector(collector, 4), continuation);
    return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : done;
  }
}
