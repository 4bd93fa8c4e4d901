package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Content scales, as the screens read them. */
public final class ContentScaleValues {
    private ContentScaleValues() {
    }

    /**
     * Scales to cover the bounds while keeping the aspect ratio. Whatever overflows is cropped.
     */
    public static final ContentScale crop = ContentScale.Companion.getCrop();
}
