package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** A generated message class, which answers its generated methods through dynamicMethod. */
public abstract class GeneratedMessageLite {
    private static final ConcurrentHashMap<Class, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();

    /** The class's default instance, made once through its no-argument constructor. */
    public static GeneratedMessageLite getDefaultInstance(Class<? extends GeneratedMessageLite> clazz) throws ReflectiveOperationException {
        GeneratedMessageLite instance = defaultInstances.get(clazz);
        if (instance == null) {
            // Fails when the class has no accessible no-argument constructor.
            instance = clazz.getDeclaredConstructor().newInstance();
            // Two threads may both construct one; putIfAbsent keeps the first stored, so every
            // caller gets the same instance.
            GeneratedMessageLite existing = defaultInstances.putIfAbsent(clazz, instance);
            if (existing != null) {
                instance = existing;
            }
        }
        return instance;
    }

    public abstract Object dynamicMethod(MethodToInvoke method);
}
