package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Moves the pen to (x, y). */
public final class PathMoveTo extends PathStep {
    public PathMoveTo(float x, float y) {
        // Absolute coordinates, unlike the relative steps.
        super(new PathNode.MoveTo(x, y));
    }
}
