/*
 * A zero-argument lambda that holds a one-argument function and a Lection. Invoking it calls that
 * function with the stored lection and returns Unit. The kind value picks a switch branch in both
 * invoke and invokeAction, but each branch does the same call, so kind never changes the result.
 */
package unnamed;

import com.fenlero.model.data.Lection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LectionAction extends Lambda implements Function0 {
    public final int kind;

    public final Function1 action;
    public final Lection lection;

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            default:
                invokeAction();
                return unit;
        }
    }

    public final void invokeAction() {
        int kind = this.kind;
        Lection lection = this.lection;
        Function1 action = this.action;
        switch (kind) {
            case 0:
                action.invoke(lection);
                return;
            case 1:
                action.invoke(lection);
                return;
            default:
                action.invoke(lection);
                return;
        }
    }

    /**
     * super(0) declares an arity of zero, which matches Function0, since the lection is bound here
     * and not passed at call time.
     */
    public LectionAction(Function1 action, Lection lection, int kind) {
        super(0);
        this.kind = kind;
        this.action = action;
        this.lection = lection;
    }
}
