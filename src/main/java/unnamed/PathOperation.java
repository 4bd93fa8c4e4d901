package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape's path, drawn in the path's own coordinates. */
public abstract class PathOperation {
    /**
     * Each operation has its own matrix, which starts as the identity.
     */
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
}
