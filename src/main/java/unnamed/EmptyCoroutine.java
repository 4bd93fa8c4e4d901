/*
 * A two-argument suspend lambda with an empty body. create ignores its first argument and builds a
 * fresh instance on the given continuation. invoke builds that instance, runs its body once on
 * Unit and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmptyCoroutine extends SuspendLambdaBase {

    public EmptyCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmptyCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to ProducerScope and is not stored, so a value of any
        // other type fails here with ClassCastException.
        EmptyCoroutine empty = (EmptyCoroutine) create((ProducerScope) obj, (Continuation) obj2);
        Object unit = Unit.INSTANCE;
        empty.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The only work is to rethrow a failed resume value, so a successful run finishes at once
        // with Unit.
        RuntimeHelpers.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
