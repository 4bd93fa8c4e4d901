/*
 * A single shared path step that wraps Compose's close node; the private constructor keeps
 * INSTANCE the only one.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/** Closes the current subpath. */
public final class PathClose extends PathStep {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
        super(PathNode.Close.INSTANCE);
    }
}
