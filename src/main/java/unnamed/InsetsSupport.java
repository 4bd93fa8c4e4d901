package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Window insets requests under the name the first commit's files call them by. */
public final class InsetsSupport {
    private InsetsSupport() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
