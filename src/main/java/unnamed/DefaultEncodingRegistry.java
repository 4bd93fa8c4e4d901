/*
 * Holds one shared ValueRegistry, built once at class load from the default source and handler.
 */
package unnamed;

public abstract class DefaultEncodingRegistry {
    public static final ValueRegistry DEFAULT_REGISTRY;

    static {
        ValueHandler handler = ValueHandler.DEFAULT;
        DefaultValueSource source = DefaultValueSource.INSTANCE;
        DEFAULT_REGISTRY = new ValueRegistry(source, handler);
    }
}
