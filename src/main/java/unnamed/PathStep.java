package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** One command of a vector path as the icons build it; ImageVectorBuilder adds its PathNode. */
public abstract class PathStep {
    public final PathNode node;

    /**
     * Package-private, so only steps in this package can extend it.
     */
    PathStep(PathNode node) {
        this.node = node;
    }
}
