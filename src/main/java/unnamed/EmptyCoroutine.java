package unnamed;

public final class EmptyCoroutine extends ay3 implements t81 {

    public EmptyCoroutine(bb0 continuation) {
        super(2, continuation);
    }

    @Override
    public final bb0 create(Object obj, bb0 continuation) {
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyCoroutine empty = (EmptyCoroutine) create((hv2) obj, (bb0) obj2);
        rb4 unit = rb4.a;
        empty.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ed0 suspended = ed0.COROUTINE_SUSPENDED;
        o53.A0(obj);
        return rb4.a;
    }
}
