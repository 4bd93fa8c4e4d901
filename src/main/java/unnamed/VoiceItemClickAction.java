/*
 * No-argument action that passes item to callback. Every branch of both variant switches makes the
 * same call, so variant does not change the outcome. Each invoke calls callback exactly once and
 * returns Unit.
 */
package unnamed;

import com.fenlero.model.data.VoiceItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoiceItemClickAction extends Lambda implements Function0 {

    public final int variant;
    public final Function1 callback;
    public final VoiceItem item;

    public VoiceItemClickAction(Function1 callback, VoiceItem voiceItem, int i) {
        super(0);
        this.variant = i;
        this.callback = callback;
        this.item = voiceItem;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Unit unit = UnitValue.INSTANCE;
                switch (this.variant) {
                    case 0:
                        // Whatever the callback returns is discarded.
                        this.callback.invoke(this.item);
                        break;
                    default:
                        this.callback.invoke(this.item);
                        break;
                }
                return unit;
            default:
                Unit unit2 = UnitValue.INSTANCE;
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
