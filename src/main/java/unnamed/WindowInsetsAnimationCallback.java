/*
 * Base for insets-animation callbacks. dispatchMode is fixed at construction, dispatchedInsets can
 * be reassigned, and subclasses provide the prepare, start, progress and end steps.
 */
package unnamed;

import android.view.WindowInsets;

import java.util.List;

public abstract class WindowInsetsAnimationCallback {

    public WindowInsets dispatchedInsets;
    public final int dispatchMode;

    public WindowInsetsAnimationCallback(int i) {
        this.dispatchMode = i;
    }

    public abstract void onEnd(InsetsAnimation animation);

    public abstract void onPrepare();

    public abstract InsetsCompat onProgress(InsetsCompat insets, List list);

    public abstract InsetsBounds onStart(InsetsBounds bounds);
}
