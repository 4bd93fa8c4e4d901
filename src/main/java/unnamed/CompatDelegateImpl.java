package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

/** The host of an action mode: its window, decor, mode bar view and popup, and the running fade. */
public abstract class CompatDelegateImpl {
    public Window window;
    public ViewGroup subDecor;
    public ActionModeBase actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimation fadeAnimation;
    public CompatCallback appCompatCallback;

    /**
     * Each subclass supplies its own handling for when the action mode ends.
     */
    public abstract void onActionModeEnded();
}
