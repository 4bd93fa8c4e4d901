package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** A view's window insets. */
public final class WindowInsetsState {
    public final WindowInsetsCompat insets;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The insets of the given types (a WindowInsetsCompat.Type mask). */
    public InsetValues getInsets(int typeMask) {
        // When the mask holds several types, each edge takes the largest inset among them.
        return new InsetValues(insets.getInsets(typeMask));
    }

    /**
     * The bottom system window inset, in pixels.
     */
    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }
}
