package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final cx4 messageInfoFactory;

    public ProtoSchemaRegistry() {
        try {
            this.messageInfoFactory = new cx4();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public rx4 schemaFor(Class cls) {
        rx4 schema;
        Charset charset = ow4.a;
        if (cls == null) {
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap cache = this.schemaCache;
        rx4 cached = (rx4) cache.get(cls);
        if (cached == null) {
            cx4 factory = this.messageInfoFactory;
            factory.getClass();
            Class liteBase = sx4.a;
            if (!gw4.class.isAssignableFrom(cls) && (liteBase = sx4.a) != null && !liteBase.isAssignableFrom(cls)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
            gx4 info = factory.a.a(cls);
            if ((((qx4) info).d & 2) == 2) {
                if (gw4.class.isAssignableFrom(cls)) {
                    zx4 unknownFieldSchema = sx4.c;
                    uv4 extensionSchema = vv4.a;
                    uu4 defaultInstance = ((qx4) info).a;
                    schema = new kx4(unknownFieldSchema, extensionSchema, defaultInstance);
                } else {
                    zx4 unknownFieldSchema2 = sx4.b;
                    uv4 extensionSchema2 = vv4.b;
                    if (extensionSchema2 == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    uu4 defaultInstance2 = ((qx4) info).a;
                    schema = new kx4(unknownFieldSchema2, extensionSchema2, defaultInstance2);
                }
            } else if (gw4.class.isAssignableFrom(cls)) {
                if (((qx4) info).b() - 1 != 1) {
                    int i = mx4.a;
                    int i2 = fx4.a;
                    schema = jx4.v(info, ww4.b, sx4.c, vv4.a);
                } else {
                    int i = mx4.a;
                    int i2 = fx4.a;
                    schema = jx4.v(info, ww4.b, sx4.c, null);
                }
            } else if (((qx4) info).b() - 1 != 1) {
                int i = mx4.a;
                zx4 unknownFieldSchema3 = sx4.b;
                uv4 extensionSchema3 = vv4.b;
                if (extensionSchema3 == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                int i2 = fx4.a;
                schema = jx4.v(info, ww4.a, unknownFieldSchema3, extensionSchema3);
            } else {
                int i = mx4.a;
                int i2 = fx4.a;
                schema = jx4.v(info, ww4.a, sx4.b, null);
            }
            // Another thread may have stored a schema first; that one wins
            rx4 existing = (rx4) cache.putIfAbsent(cls, schema);
            return existing != null ? existing : schema;
        }
        return cached;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
