/*
 * A window-insets listener that shifts a view below the top inset. It sets the view's top padding
 * to the stored paddingTop plus the inset's top. When extraHeight is zero or more, it also sets
 * the view's height to extraHeight plus that inset. The insets are returned unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsPadder implements WindowInsetsListener {
    public final int extraHeight;
    public final View view;
    public final int paddingTop;

    public WindowInsetsPadder(int i, View view, int i2) {
        this.extraHeight = i;
        this.view = view;
        this.paddingTop = i2;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = windowInsetsCompat.getInsets(7).top;
        View view2 = this.view;
        int i2 = this.extraHeight;
        // A negative extraHeight leaves the height alone. For example, extraHeight 56 with a top
        // inset of 24 sets the height to 80.
        if (i2 >= 0) {
            view2.getLayoutParams().height = i2 + i;
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Padding always starts from the stored paddingTop, so repeated inset dispatches never add
        // up: a base of 8 with an inset of 24 gives 32 every time.
        view2.setPadding(view2.getPaddingLeft(), this.paddingTop + i, view2.getPaddingRight(), view2.getPaddingBottom());
        return windowInsetsCompat;
    }
}
