/*
 * Captures the arguments of one Errors.Control call so that call can be replayed later. invoke
 * receives a Composer and an integer, and calls Errors.Control again with the stored state, flags,
 * colors and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComponentInvoker extends Lambda implements Function2 {
    public final ControlColors $colors;
    public final int $$changed;
    public final boolean $enabled;
    public final ChainableModifier $modifier;
    public final ControlState $state;
    public final boolean $active;

    public ComponentInvoker(ControlState controlState, boolean z, ControlColors controlColors, boolean z1, ChainableModifier modifier, int i) {
        super(2);
        this.$state = controlState;
        this.$enabled = z;
        this.$colors = controlColors;
        this.$active = z1;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored change bits are or-ed with 1 before updateChangedFlags; for example, a
        // captured value of 6 is passed in as 7.
        Errors.Control(this.$state, this.$enabled, this.$colors, this.$active, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
