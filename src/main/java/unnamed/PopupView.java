package unnamed;

import android.content.Context;
import android.view.WindowManager;

import androidx.compose.ui.platform.AbstractComposeView;

/** A composition shown in its own window, above the app's. */
public abstract class PopupView extends AbstractComposeView {
    public final WindowManager windowManager;

    public PopupView(Context context) {
        super(context);
        // The window manager is looked up once, from the given context, at construction.
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
