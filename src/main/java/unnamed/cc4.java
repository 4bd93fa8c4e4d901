package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class cc4 extends gc4 {
    public final Method b;
    public final Object c;

    public cc4(Method method, Object target) {
        super();
        this.b = method;
        this.c = target;
    }

    @Override
    public final Object b(Class type) throws IllegalAccessException, InvocationTargetException {
        gc4.a(type);
        Object[] args = {type};
        return b.invoke(this.c, args);
    }
}
