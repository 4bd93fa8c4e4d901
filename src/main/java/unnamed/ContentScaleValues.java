package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Content scales under the names the compiled screens read. */
public final class ContentScaleValues {
    private ContentScaleValues() {
    }

    public static final ContentScale crop = ContentScale.Companion.getCrop();
}
