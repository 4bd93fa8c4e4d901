package unnamed;

import com.fenlero.model.data.VoiceItem;

/**
 * Invokes the callback with the captured voice item; every variant path leads to the same single
 * call.
 */
public final class VoiceItemClickAction extends LambdaBase implements Func0 {

    public final int variant;
    public final Func1 callback;
    public final VoiceItem item;

    public VoiceItemClickAction(Func1 callback, VoiceItem voiceItem, int i) {
        super(0);
        this.variant = i;
        this.callback = callback;
        this.item = voiceItem;
    }

    @Override
    public final Object invoke() {
        // Both outer cases and both inner cases call the callback exactly once and return Unit.
        switch (this.variant) {
            case 0:
                UnitValue unit = UnitValue.INSTANCE;
                switch (this.variant) {
                    case 0:
                        this.callback.invoke(this.item);
                        break;
                    default:
                        this.callback.invoke(this.item);
                        break;
                }
                return unit;
            default:
                UnitValue unit2 = UnitValue.INSTANCE;
                switch (this.variant) {
                    case 0:
                        this.callback.invoke(this.item);
                        break;
                    default:
                        this.callback.invoke(this.item);
                        break;
                }
                return unit2;
        }
    }
}
