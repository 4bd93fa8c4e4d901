/*
 * Adds a line to a path held in transformed coordinates, taking x and y in the untransformed ones.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** A straight line to (x, y). */
public final class LineOperation extends PathOperation {
    public float x;
    public float y;

    @Override
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = this.matrix;
        // The inherited matrix serves as scratch space, so no Matrix is allocated per call.
        transform.invert(inverse);
        path.transform(inverse);
        path.lineTo(x, y);
        path.transform(transform);
    }
}
