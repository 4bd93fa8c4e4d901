package unnamed;

/** The view-model component's module; its bindings are the repositories RepositoryFactory creates. */
public final class RepositoryModule {
}
