package unnamed;

/** A provider that already keeps its one instance, so it needs no caching wrapper. */
public interface ScopedProvider extends ValueProvider {
}
