/*
 * Lifecycle observer that cancels a fragment view's pending input events when the lifecycle
 * reaches ON_STOP.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentInputCancelObserver implements LifecycleEventObserver {
    public final TransitionFragment fragment;

    public FragmentInputCancelObserver(TransitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_STOP) {
            View view = this.fragment.view;
            // The fragment's view field can be null, and in that case nothing is cancelled.
            if (view != null) {
                view.cancelPendingInputEvents();
            }
        }
    }
}
