/*
 * Lets callers fade a view, cancel its animation or set a listener; each method forwards straight
 * to the wrapped ViewPropertyAnimatorCompat.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** A view's property animation. */
public final class ViewAnimation {
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimation(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void alpha(float value) {
        animator.alpha(value);
    }

    public void cancel() {
        animator.cancel();
    }

    public void setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }
}
