package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** A vertical line by dy from the current point. */
public final class PathRelativeVerticalTo extends PathStep {
    public PathRelativeVerticalTo(float dy) {
        // dy is added to the current y; x stays as it is.
        super(new PathNode.RelativeVerticalTo(dy));
    }
}
