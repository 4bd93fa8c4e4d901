package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class cc2 implements fv, pk4 {
    public final dc2 t;
    public final gv r;
    public final Object s;

    public cc2(dc2 mutex, gv delegate, Object owner) {
        this.t = mutex;
        this.r = delegate;
        this.s = owner;
    }

    @Override
    public final boolean a() {
        return r.a();
    }

    @Override
    public final void b(gk3 segment, int index) {
        r.b(segment, index);
    }

    @Override
    public final void d(vc0 dispatcher) {
        r.d(dispatcher);
    }

    @Override
    public final boolean f(Throwable cause) {
        return r.f(cause);
    }

    @Override
    public final tc0 getContext() {
        return r.v;
    }

    /**
     * The owner is stored before the resume, so it is set by the time the waiter continues.
     */
    @Override
    public final void l(p81 handler, Object value) {
        rb4 unit = rb4.a;
        AtomicReferenceFieldUpdater ownerUpdater = dc2.h;
        ownerUpdater.set(t, s);
        bc2 onCancellation = new bc2(t, this, 0);
        r.l(onCancellation, unit);
    }

    @Override
    public final f3 m(Object value, p81 handler) {
        rb4 unit = (rb4) value;
        bc2 onCancellation = new bc2(t, this, 1);
        f3 token = r.m(unit, onCancellation);
        // The owner is stored only when the resume succeeds; a null token leaves the owner
        // unchanged.
        if (token != null) {
            dc2.h.set(t, s);
        }
        return token;
    }

    @Override
    public final void p(Object token) {
        r.p(token);
    }

    @Override
    public final void resumeWith(Object result) {
        r.resumeWith(result);
    }
}
