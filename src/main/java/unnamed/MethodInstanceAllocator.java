/*
 * Creates instances by reflectively calling the stored Method on the stored target, with the
 * requested Class as its only argument. The Class is first handed to InstanceAllocator.a, and
 * exceptions from invoke propagate to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInstanceAllocator extends InstanceAllocator {
    public final Method b;
    public final Object c;

    public MethodInstanceAllocator(Method method, Object target) {
        super();
        this.b = method;
        this.c = target;
    }

    @Override
    public final Object b(Class type) throws IllegalAccessException, InvocationTargetException {
        InstanceAllocator.a(type);
        Object[] args = {type};
        return b.invoke(this.c, args);
    }
}
