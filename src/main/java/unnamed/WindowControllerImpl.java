package unnamed;

import android.view.View;
import android.view.Window;

/** Changes a window's system bar appearance through its decor view's system UI flags. */
public abstract class WindowControllerImpl {
    public Window window;

    /**
     * Does nothing here; subclasses override it.
     */
    public void setAppearanceLightNavigationBars(boolean light) {
    }

    public final void setSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        // ORs the flag in, leaving the other system UI flags as they were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public final void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        // Clears only this flag; the other flags stay as they were.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
