package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Requests that the window insets be applied to a view again. */
public final class InsetsSupport {
    private InsetsSupport() {
    }

    /**
     * This only schedules a new pass. The insets arrive later through the view's listeners, not
     * here.
     */
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
