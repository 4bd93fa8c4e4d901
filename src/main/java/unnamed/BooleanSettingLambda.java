/*
 * Implements one Function1 whose behaviour depends on variant. Variant 0 treats the argument as a
 * semantics receiver and writes the captured boolean into its Selected property. Every other
 * variant treats the argument as Resources and returns the boolean unchanged. The boolean is fixed
 * when the object is constructed.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class BooleanSettingLambda extends Lambda implements Function1 {

    public final int variant;
    public final boolean value;

    public BooleanSettingLambda(boolean z, int i) {
        super(1);
        this.variant = i;
        this.value = z;
    }

    /**
     * Both branches are the same: resources only has to be non-null, because checkNotNullParameter
     * throws on null, and the result is always the captured value.
     */
    public final Boolean valueFor(Resources resources) {
        int variant = this.variant;
        boolean value = this.value;
        switch (variant) {
            case 1:
                Intrinsics.checkNotNullParameter(resources, "it");
                return value;
            default:
                Intrinsics.checkNotNullParameter(resources, "it");
                return value;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) obj;
                KProperty[] properties = SettingsDelegates.properties;
                SemanticsPropertyKey preference = SemanticsProperties.INSTANCE.getSelected();
                // Entry 17 of SettingsDelegates.properties is passed as the property reference for
                // the Selected key's setValue call.
                KProperty property = SettingsDelegates.properties[17];
                preference.setValue(store, property, this.value);
                // Variant 0 only writes; it returns Unit, not a Boolean.
                return UnitValue.INSTANCE;
            case 1:
                // For example, new BooleanSettingLambda(true, 1).invoke(res) returns Boolean true.
                return valueFor((Resources) obj);
            default:
                return valueFor((Resources) obj);
        }
    }
}
