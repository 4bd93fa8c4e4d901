/*
 * Holds one shared ComposeContent, built once at class load around
 * SpringDefaultsProvider.INSTANCE.
 */
package unnamed;

public abstract class DefaultSpringSpec {
    public static final ComposeContent springSpec;

    static {
        SpringDefaultsProvider provider = SpringDefaultsProvider.INSTANCE;
        springSpec = new ComposeContent(-1092249270, provider, false);
    }
}
