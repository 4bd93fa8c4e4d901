/*
 * Builds a rounded-corner Shape of the given radius through ComposeShims.roundedShape.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static Shape roundedCornerShape(float radius) {
        return ComposeShims.roundedShape(radius);
    }
}
