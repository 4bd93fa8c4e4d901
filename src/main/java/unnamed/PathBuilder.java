/*
 * Records a shape as a list of drawing operations plus a separate list of shadow operations.
 * lineTo adds one of each and tracks the shadow angle, joining turns with arc shadows. applyToPath
 * replays only the drawing operations onto an android Path. reset clears both lists and resets the
 * points and angles before a new shape.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder {

    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /**
     * Angles are in degrees. currentShadowAngle is the direction of the last shadow added.
     */
    public float currentShadowAngle;
    public float endShadowAngle;
    public final ArrayList operations = new ArrayList();

    public final ArrayList shadowOperations = new ArrayList();

    public PathBuilder() {
        reset(0.0f, 270.0f, 0.0f);
    }

    /**
     * Adds an arc shadow for a turn to angle f of at most 180°. For example, from 270 to 0:
     * (0-270+360)%360 = 90, so a 90° arc is added. From 0 to 270 the result is 270, so nothing is
     * added and the angle stays unchanged.
     */
    public final void addConnectingShadowIfNecessary(float f) {
        float f2 = this.currentShadowAngle;
        if (f2 == f) {
            return;
        }
        float f3 = (f - f2) + 360.0f;
        float f4 = f3 % 360;
        // only connect when the turn is at most half a circle
        if (f4 > 180.0f) {
            return;
        }
        // The arc gets the current end point for all four coordinates, so it sits at the corner
        // where the turn happens.
        ArcOperation arc = new ArcOperation(this.endX, this.endY, this.endX, this.endY);
        arc.startAngle = this.currentShadowAngle;
        arc.sweepAngle = f4;
        this.shadowOperations.add(new ArcShadowOperation(arc));
        this.currentShadowAngle = f;
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList operations = this.operations;
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) operations.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation line = new LineOperation();
        line.x = x;
        line.y = y;
        this.operations.add(line);
        LineShadowOperation shadow = new LineShadowOperation(line, this.endX, this.endY);
        // The shadow angle is the line's angle plus 270 and is not reduced mod 360, so a line
        // angle of 90 gives 360.
        float f = shadow.getAngle() + 270.0f;
        float f2 = shadow.getAngle() + 270.0f;
        addConnectingShadowIfNecessary(f);
        this.shadowOperations.add(shadow);
        this.currentShadowAngle = f2;
        // The end point moves only after the shadow is built, so the shadow started from the
        // previous end point.
        this.endX = x;
        this.endY = y;
    }

    public final void reset(float f, float f2, float f3) {
        this.startX = 0.0f;
        this.startY = f;
        this.endX = 0.0f;
        this.endY = f;
        this.currentShadowAngle = f2;
        // The constructor's reset(0, 270, 0) gives an endShadowAngle of 270.
        this.endShadowAngle = (f2 + f3) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }
}
