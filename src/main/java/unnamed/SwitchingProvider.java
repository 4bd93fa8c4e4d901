package unnamed;

/** Provides the view model chosen by index, built from the application and view-model components. */
public final class SwitchingProvider implements ValueProvider {
    public final AppComponent component;
    public final RepositoryFactory factory;
    public final int index;

    public SwitchingProvider(AppComponent component, RepositoryFactory factory, int index) {
        this.component = component;
        this.factory = factory;
        this.index = index;
    }

    @Override
    public Object get() {
        throw new AssertionError(index);
    }
}
