package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

/** ImageVector.Builder as the icons call it: paths added with the default fill type (VectorBuilder builds it). */
public final class ImageVectorBuilder {
    private final VectorBuilder builder;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.builder = new VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
                autoMirror, defaults);
    }

    /** Adds a path of the nodes (PathNodes or PathSteps), filled with the colour. */
    public static void addPathDefault(ImageVectorBuilder builder, List nodes, SolidColor fill) {
        // Presized to the node count. Each entry must be a PathStep or a PathNode, or the cast
        // throws ClassCastException.
        List<PathNode> pathNodes = new ArrayList<>(nodes.size());
        for (Object node : nodes) {
            // A PathStep is unwrapped to the node it holds. Order is kept, since a path's nodes
            // draw in sequence.
            pathNodes.add(node instanceof PathStep ? ((PathStep) node).node : (PathNode) node);
        }
        VectorBuilder.addPath(builder.builder, pathNodes, fill);
    }

    public ImageVector build() {
        return builder.build();
    }
}
