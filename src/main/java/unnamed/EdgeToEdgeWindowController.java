/*
 * Toggles light navigation bars. Enabling changes two window flags and sets system UI flag 16;
 * disabling only clears flag 16 and leaves the window flags as they are.
 */
package unnamed;

import android.view.Window;

public final class EdgeToEdgeWindowController extends WindowControllerImpl {
    @Override
    public final void setAppearanceLightNavigationBars(boolean z) {
        if (z) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
            return;
        }
        unsetSystemUiFlag(16);
    }
}
