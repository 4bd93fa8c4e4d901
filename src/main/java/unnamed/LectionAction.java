package unnamed;

import com.fenlero.model.data.Lection;

public final class LectionAction extends vo1 implements o81 {
    public final int kind;

    public final p81 action;
    public final Lection lection;

    @Override
    public final Object invoke() {
        Object unit = rb4.a;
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
        p81 action = this.action;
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

    public LectionAction(p81 action, Lection lection, int kind) {
        super(0);
        this.kind = kind;
        this.action = action;
        this.lection = lection;
    }
}
