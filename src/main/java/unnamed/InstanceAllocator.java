package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/** A Gson UnsafeAllocator: b creates an instance without a constructor. */
public abstract class InstanceAllocator extends UnsafeAllocator {
    public abstract Object b(Class type) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    public <T> T newInstance(Class<T> type) throws Exception {
        // Unchecked cast: b must return an instance of type, or the caller's assignment throws
        // ClassCastException.
        return (T) b(type);
    }

    /** Throws for an interface or abstract class, which no allocation can instantiate. */
    public static void a(Class type) {
        // Interfaces also carry the abstract modifier, so the interface test must come first for
        // its own message to be thrown.
        int modifiers = type.getModifiers();
        if (java.lang.reflect.Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + type.getName());
        }
        if (java.lang.reflect.Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + type.getName());
        }
    }
}
