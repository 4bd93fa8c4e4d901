package unnamed;

/** The factory the component's background work is built with; it keeps the provider that made it. */
public final class AssistedComponentFactory {
    /**
     * Kept as given; this factory builds from the provider that made it.
     */
    public final DependencyProvider provider;

    public AssistedComponentFactory(DependencyProvider provider) {
        this.provider = provider;
    }
}
