package unnamed;

import android.graphics.Typeface;

/** A font request's result: the typeface, or the status why there is none. */
public final class CallbackResult {
    public final Typeface typeface;
    public final int result;

    /**
     * This constructor is for failures only: it always leaves the typeface null.
     */
    public CallbackResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
