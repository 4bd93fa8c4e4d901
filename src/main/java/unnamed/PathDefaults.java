package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** A vector path's default fill type. */
public final class PathDefaults {
    private PathDefaults() {
    }

    /**
     * Read once, when this class is loaded.
     */
    public static final int FILL_TYPE = VectorKt.getDefaultFillType();
}
