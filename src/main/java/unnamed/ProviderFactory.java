package unnamed;

/** Creates the component's providers; each binding is built once and then shared. */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static ValueProvider create(AppComponent component, int id) {
        // Each call wraps a new provider, so callers keep the returned one to share a single
        // binding.
        return DoubleCheck.doubleCheck(new DependencyProvider(component, id));
    }
}
