package unnamed;

import kotlin.coroutines.Continuation;

/** The compiled suspend lambda's base, under its short name. */
public abstract class ay3 extends SuspendLambdaBase {
    public ay3(int arity, Continuation<?> completion) {
        super(arity, completion);
    }
}
