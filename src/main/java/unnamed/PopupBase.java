package unnamed;

import android.view.View;

/** A popup shown against an anchor view (appcompat MenuPopupHelper). */
public abstract class PopupBase {
    /**
     * Null until it is set.
     */
    public View anchorView;

    /**
     * Reports whether the popup is on screen now.
     */
    public abstract boolean isShowing();

    /** Shows the popup at the offset; the flags say whether to use it and whether to show a title. */
    public abstract void show(int xOffset, int yOffset, boolean useOffsets, boolean showTitle);
}
