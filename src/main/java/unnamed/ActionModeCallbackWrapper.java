/*
 * Wraps another action-mode callback so the host delegate can adjust its own UI around it.
 * Creation and item clicks pass straight through. Preparation first asks the host's sub-decor to
 * reapply window insets. Destruction lets the wrapped callback run first, then the host cancels
 * any pending popup show, fades its mode view out, tells the app callback the mode finished,
 * clears its current mode and requests insets again.
 */
package unnamed;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements ModeCallback {
    public final CompatDelegateImpl host;
    public final ModeCallback delegate;

    public ActionModeCallbackWrapper(CompatDelegateImpl host, WrappedModeCallback delegate) {
        this.delegate = delegate;
        this.host = host;
    }

    @Override
    public final void onDestroyActionMode(ActionModeBase actionModeBase) {
        // The wrapped callback runs first, so the host's actionMode field is still set while it
        // runs; it is cleared only further down.
        this.delegate.onDestroyActionMode(actionModeBase);
        if (this.host.actionModePopup != null) {
            // Drops the queued showActionModePopup runnable from the decor view, so a popup
            // scheduled for this mode is not shown after the mode ends.
            this.host.window.getDecorView().removeCallbacks(this.host.showActionModePopup);
        }
        if (this.host.actionModeView != null) {
            CompatDelegateImpl delegateImpl = this.host;
            ViewAnimation animation = delegateImpl.fadeAnimation;
            // A fade already running is cancelled before a new animation replaces it in
            // fadeAnimation, so two animations never drive the view's alpha at once.
            if (animation != null) {
                animation.cancel();
            }
            delegateImpl.fadeAnimation = ViewSupport.animate(delegateImpl.actionModeView);
            this.host.fadeAnimation.alpha(0.0f);
            CompatDelegateImpl delegateImpl2 = this.host;
            // The new animation fades the view to alpha 0, and its events go to a ModeListener
            // built with selector 2 and this wrapper.
            delegateImpl2.fadeAnimation.setListener(new ModeListener(2, this));
        }
        CompatCallback callback = this.host.appCompatCallback;
        if (callback != null) {
            callback.onActionModeFinished();
        }
        this.host.actionMode = null;
        CompatDelegateImpl delegateImpl3 = this.host;
        ViewGroup viewGroup = delegateImpl3.subDecor;
        WeakHashMap weakHashMap = ViewSupport.viewCache;
        // Runs after actionMode is nulled, so the inset pass sees no active mode;
        // onActionModeEnded is the last step.
        InsetsSupport.requestApplyInsets(viewGroup);
        delegateImpl3.onActionModeEnded();
    }

    @Override
    public final boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem) {
        return this.delegate.onActionItemClicked(actionModeBase, menuItem);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeBase actionModeBase, MenuModel menu) {
        return this.delegate.onCreateActionMode(actionModeBase, menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeBase actionModeBase, MenuModel menu) {
        // Insets are requested on every prepare, before the wrapped callback decides whether the
        // menu changed.
        ViewGroup viewGroup = this.host.subDecor;
        WeakHashMap weakHashMap = ViewSupport.viewCache;
        InsetsSupport.requestApplyInsets(viewGroup);
        return this.delegate.onPrepareActionMode(actionModeBase, menu);
    }
}
