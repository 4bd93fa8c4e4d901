package unnamed;

/** Makes the open helper of a database. */
public interface OpenHelperFactory {
    /**
     * Each call makes a helper for the given configuration.
     */
    OpenHelper create(OpenHelperConfig configuration);
}
