package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** LayoutKt and OnGloballyPositionedModifierKt under the name R8 gave them in the first commit's compiled files. */
public final class a {
    private a() {
    }

    /** modifierMaterializerOf(modifier). */
    public static Function3 i(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** onGloballyPositioned(onPositioned). */
    public static Modifier k(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }
}
