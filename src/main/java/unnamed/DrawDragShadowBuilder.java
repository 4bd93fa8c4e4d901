/*
 * Builds a platform drag shadow from a packed size and a draw block. onProvideShadowMetrics sizes
 * the shadow and puts the touch point at its centre. onDrawShadow points a draw scope's parameters
 * at the platform canvas, runs the block, and then puts the previous parameters back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class DrawDragShadowBuilder extends View.DragShadowBuilder {
    public final ScreenDensity density;
    public final Function1 drawBlock;
    /**
     * Packed width and height, read back with Size.getWidth and Size.getHeight.
     */
    public final long size;

    public DrawDragShadowBuilder(SimpleDensity simpleDensity, long j, Function1 function1) {
        this.density = simpleDensity;
        this.size = j;
        this.drawBlock = function1;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeImpl drawScope = new DrawScopeImpl();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas emptyCanvas = CanvasHolder.emptyCanvas;
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.nativeCanvas = canvas;
        DrawParams drawParams = drawScope.drawParams;
        ScreenDensity previousDensity = drawParams.density;
        LayoutDirection previousDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = drawParams.canvas;
        // The four previous values are kept in locals so they can be written back after the block
        // returns.
        long previousSize = drawParams.size;
        drawParams.density = this.density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvasWrapper;
        drawParams.size = this.size;
        // save and restore bracket the block, so a transform or clip it applies to the native
        // canvas does not outlast the shadow draw.
        canvasWrapper.save();
        this.drawBlock.invoke(drawScope);
        canvasWrapper.restore();
        // restore the draw parameters that were active before drawing the shadow
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long j = this.size;
        float width = Size.getWidth(j);
        ScreenDensity screenDensity = this.density;
        // Each dimension goes through toDp and then roundToPx, which gives whole-pixel shadow
        // dimensions.
        point.set(screenDensity.roundToPx(screenDensity.toDp(width)), screenDensity.roundToPx(screenDensity.toDp(Size.getHeight(j))));
        // Integer halves put the touch point at the centre; for example, a 101 by 50 shadow gives
        // 50, 25.
        point2.set(point.x / 2, point.y / 2);
    }
}
