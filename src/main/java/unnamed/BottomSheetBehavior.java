package unnamed;

import android.view.View;

/**
 * A bottom sheet behavior with the window insets it keeps: which sides are padded or given margins
 * by the system bars, and the insets last applied.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    /** Gesture inset at the bottom. */
    public int m;
    /** Pads the bottom by the system window inset. */
    public boolean o;
    /** Pads the left by the system bars. */
    public boolean p;
    /** Pads the right by the system bars. */
    public boolean q;
    /** Gives the left a margin of the system bars. */
    public boolean s;
    /** Gives the right a margin of the system bars. */
    public boolean t;
    /** Gives the top a margin of the system bars. */
    public boolean u;
    /** System window inset at the bottom. */
    public int v;
    /** System bars' inset at the top. */
    public int w;

    /** Lays the sheet out again at its peek height, now that the insets changed. */
    public final void I() {
        // Sets the peek height to its current value. Passing false for animate means any re-layout
        // happens without animation.
        setPeekHeight(getPeekHeight(), false);
    }
}
