/*
 * Listens to the action mode bar's fade. When the fade ends, it hides the bar, then either closes
 * its popup or makes its parent recompute insets. It then drops the finished animation and
 * refreshes the decor's insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** Hides the action mode bar once its fade to zero has ended. */
public final class ModeListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object target;

    public ModeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // target must be an ActionModeCallbackWrapper; anything else throws ClassCastException
        // here.
        CompatDelegateImpl host = ((ActionModeCallbackWrapper) target).host;
        host.actionModeView.setVisibility(View.GONE);
        // A bar shown in a popup is closed with the popup. A bar in the layout instead frees its
        // space, so its parent must redo insets.
        if (host.actionModePopup != null) {
            host.actionModePopup.dismiss();
        } else {
            ViewParent parent = host.actionModeView.getParent();
            if (parent instanceof View) {
                ViewCompat.requestApplyInsets((View) parent);
            }
        }
        // Clears the host's references to the finished animation and to this listener.
        host.fadeAnimation.setListener(null);
        host.fadeAnimation = null;
        ViewCompat.requestApplyInsets(host.subDecor);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
