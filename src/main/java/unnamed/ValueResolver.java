package unnamed;

/**
 * Exposes a state stream and a suspending resolve that applies the transform under the given
 * continuation.
 */
public interface ValueResolver {
    DataStream getState();
    Object resolve(TransformFunction transform, ContinuationHandle continuation);
}
