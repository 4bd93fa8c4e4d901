/*
 * Adds an arc, given in its own coordinates, to a path held in transformed ones: applyToPath maps
 * the path back, appends the arc, then maps forward.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** An arc of the oval in the given bounds, from startAngle through sweepAngle degrees. */
public final class ArcOperation extends PathOperation {
    private static final RectF rectF = new RectF();
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
        // The matrix inherited from PathOperation receives the inverse, e.g. translating by (10,
        // 0) inverts to (-10, 0).
        Matrix inverse = this.matrix;
        transform.invert(inverse);
        path.transform(inverse);
        rectF.set(left, top, right, bottom);
        // False draws a line from the current point to the arc's start instead of starting a new
        // contour.
        path.arcTo(rectF, startAngle, sweepAngle, false);
        path.transform(transform);
    }
}
