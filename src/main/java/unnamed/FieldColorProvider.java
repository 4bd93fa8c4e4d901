/*
 * Computes, during composition, the colour a text field should use for a given focus state. The
 * colour comes from the captured FieldColors and flags, and from a Boolean collected from the
 * interaction source. It is returned as a ColorValue. The constructor's last flag becomes isError.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FieldColorProvider extends Lambda implements Function3 {
    /**
     * Holds the disabled, error, focused and unfocused colours that invoke picks from.
     */
    public final FieldColors colors;
    public final boolean enabled;
    public final boolean isError;
    /**
     * Collected as a Boolean State while composing; true selects the focused colour.
     */
    public final InteractionSource focusState;

    public FieldColorProvider(InteractionSource focusStateFlow, FieldColors fieldColors, boolean enabled, boolean z) {
        super(3);
        this.colors = fieldColors;
        this.enabled = enabled;
        this.isError = z;
        this.focusState = focusStateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the field's focus state, the second the active composer, and the
        // third a change mask whose value is read but not used.
        FieldFocusState state = (FieldFocusState) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(697243846);
        // Error colouring is suppressed only for UnfocusedEmpty; for every other state the isError
        // flag decides.
        boolean z = state == FieldFocusState.UnfocusedEmpty ? false : this.isError;
        FieldColors fieldColors = this.colors;
        fieldColors.getClass();
        composerImpl.startReplaceableGroup(727091888);
        State collectAsState = Errors.collectAsState(this.focusState, composerImpl, 0);
        // Priority is disabled, then error, then focused, then unfocused. For example, enabled
        // with isError true and state UnfocusedEmpty gives z false, so a true focus value yields
        // focusedColor.
        long color = !this.enabled ? fieldColors.disabledColor : z ? fieldColors.errorColor : ((Boolean) collectAsState.getValue()).booleanValue() ? fieldColors.focusedColor : fieldColors.unfocusedColor;
        // The colour is stored in a remembered, updated State and read straight back, so the value
        // returned is always the one just chosen.
        State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(new ColorValue(color), composerImpl, 0);
        composerImpl.endReplaceableGroup();
        long j = ((ColorValue) rememberUpdatedState.getValue()).value;
        composerImpl.endReplaceableGroup();
        return new ColorValue(j);
    }
}
