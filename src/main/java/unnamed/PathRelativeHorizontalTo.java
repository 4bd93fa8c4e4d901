package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A horizontal line by dx from the current point. */
public final class PathRelativeHorizontalTo extends PathStep {
    public PathRelativeHorizontalTo(float dx) {
        // dx is added to the current x; y stays as it is.
        super(new PathNode.RelativeHorizontalTo(dx));
    }
}
