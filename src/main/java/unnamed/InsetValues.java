/*
 * Copies the four side values of an Insets object into final int fields.
 */
package unnamed;

import androidx.core.graphics.Insets;

/** Insets on each side, in pixels. */
public final class InsetValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Each side is read once here, so later reads never go back to the Insets.
     */
    public InsetValues(Insets insets) {
        this.left = insets.left;
        this.top = insets.top;
        this.right = insets.right;
        this.bottom = insets.bottom;
    }
}
