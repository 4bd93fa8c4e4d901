/*
 * Answers whether a view lays out right to left by asking ViewCompat for its layout direction.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** A view's layout direction. */
public final class LayoutDirections {
    private LayoutDirections() {
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
