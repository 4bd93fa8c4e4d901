/*
 * Handles a keyboard action by running an optional callback, closing the soft keyboard on the
 * activity and hiding the sheet, in that order. The typed invoke does the work. The Object
 * overload casts its argument and returns Unit, so the class can be passed wherever a one-argument
 * function is expected. Both values of kind lead to exactly the same steps.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import com.fenlero.common.extension.ComposeExtensionKt;
import com.fenlero.uni.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseKeyboardAction extends Lambda implements Function1 {
    public final int kind;
    /**
     * May be null, in which case only the keyboard and sheet steps run; when set it must be an
     * ActionCallback or the cast in invoke throws ClassCastException.
     */
    public final Callback callback;
    public final MainActivity activity;
    public final SheetController controller;


    public CloseKeyboardAction(Callback callback, MainActivity mainActivity, SheetController sheetController, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.activity = mainActivity;
        this.controller = sheetController;
    }

    public final void invoke(KeyboardActionScope clickScope) {
        int kind = this.kind;
        SheetController sheetController = this.controller;
        MainActivity mainActivity = this.activity;
        Callback callback = this.callback;
        switch (kind) {
            case 0:
                // A null scope throws here, before the callback or any UI change runs.
                Intrinsics.checkNotNullParameter(clickScope, "$this$$receiver");
                if (callback != null) {
                    ((ActionCallback) callback).run();
                }
                ComposeExtensionKt.closeKeyboard(mainActivity);
                sheetController.hide();
                return;
            default:
                Intrinsics.checkNotNullParameter(clickScope, "$this$$receiver");
                if (callback != null) {
                    ((ActionCallback) callback).run();
                }
                ComposeExtensionKt.closeKeyboard(mainActivity);
                sheetController.hide();
                return;
        }
    }

    /**
     * Casts the argument to KeyboardActionScope; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.invoke((KeyboardActionScope) object);
                return unit;
            default:
                this.invoke((KeyboardActionScope) object);
                return unit;
        }
    }
}
