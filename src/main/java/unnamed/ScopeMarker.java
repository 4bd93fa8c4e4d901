package unnamed;

/** Marks a component of the app's dependency graph. */
public interface ScopeMarker {
}
