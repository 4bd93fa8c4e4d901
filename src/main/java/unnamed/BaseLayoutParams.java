package unnamed;

import android.view.ViewGroup;

/** Margin layout params whose width and height start at one size. */
public class BaseLayoutParams extends ViewGroup.MarginLayoutParams {
    public BaseLayoutParams(int size) {
        // Width and height both take size, which may also be MATCH_PARENT or WRAP_CONTENT.
        super(size, size);
    }

    public BaseLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
