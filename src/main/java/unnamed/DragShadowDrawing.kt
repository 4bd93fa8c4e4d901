package unnamed

import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

// Drawing onto a platform canvas, as the drag shadow builder does it: a draw scope whose density,
// layout direction, canvas and size are set field by field before a draw block runs.

/** A density that Java calls with plain floats. */
interface ScreenDensity : Density {
    /** Pixels to dp. */
    fun toDp(px: Float): Float = px / density

    /** Dp to whole pixels. */
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
}

/** A density and font scale. */
class SimpleDensity(override val density: Float, override val fontScale: Float) : ScreenDensity

/** A canvas Compose can draw on. */
interface DrawCanvas {
    val composeCanvas: Canvas
}

/** An empty platform canvas, to draw on where there is none yet. */
object CanvasHolder {
    /**
     * One canvas is shared by every wrapper and scope that has nothing better to draw on.
     */
    @JvmField
    val emptyCanvas = android.graphics.Canvas()
}

/** A platform canvas for Compose to draw on. */
class CanvasWrapper : DrawCanvas {
    /**
     * This points at the shared empty canvas until a real canvas is assigned.
     */
    @JvmField
    var nativeCanvas: android.graphics.Canvas = CanvasHolder.emptyCanvas

    /**
     * A fresh wrapper is built on each read, so it always draws on whatever nativeCanvas holds at
     * that moment.
     */
    override val composeCanvas: Canvas get() = Canvas(nativeCanvas)

    fun save() = nativeCanvas.save()

    fun restore() = nativeCanvas.restore()
}

/** A size packed as two floats, width in the high half. */
class PackedSize(@JvmField val packedValue: Long) {
    /** The packed form itself. */
    val bits: Long get() = packedValue
}

/** What a draw scope draws with: its density, layout direction, canvas and packed size. */
class DrawParams {
    @JvmField
    var density: ScreenDensity = SimpleDensity(1f, 1f)

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    @JvmField
    var canvas: DrawCanvas? = null

    /**
     * Width is in the high 32 bits and height in the low 32 bits, each a float. The default 0L
     * means zero width and zero height.
     */
    @JvmField
    var size: Long = 0L
}

/** Compose's canvas draw scope, each of whose calls draws with the params as they are then. */
class DrawScopeImpl private constructor(@JvmField val drawParams: DrawParams, scope: CanvasDrawScope) :
    DrawScope by drawingWith(drawParams, scope) {
    constructor() : this(DrawParams(), CanvasDrawScope())
}

/**
 * Each DrawScope call runs inside its own CanvasDrawScope.draw, with params read at call time.
 * Changing density, canvas or size between calls therefore affects the next call.
 */
private fun drawingWith(params: DrawParams, scope: CanvasDrawScope): DrawScope =
    Proxy.newProxyInstance(DrawScope::class.java.classLoader, arrayOf(DrawScope::class.java)) { _, method, args ->
        val canvas = params.canvas?.composeCanvas ?: Canvas(CanvasHolder.emptyCanvas)
        val size = Size(unnamed.Size.getWidth(params.size), unnamed.Size.getHeight(params.size))
        var result: Any? = null
        scope.draw(params.density, params.layoutDirection, canvas, size) {
            result = try {
                // Reflection passes null args for methods that take no parameters.
                method.invoke(scope, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                // This unwraps the reflection wrapper, so callers see the draw method's own
                // exception.
                throw e.targetException
            }
        }
        result
    } as DrawScope

/** Starts a platform drag from the host view with the transfer data and its shadow. */
object DragStartHelper {
    /**
     * With no transfer data, the clip data and local state are null and the flags are 0. The
     * platform returns false when the drag does not start.
     */
    fun startDrag(host: ComposeHostView, data: DragAndDropTransferData?, shadow: View.DragShadowBuilder): Boolean =
        (host as View).startDragAndDrop(data?.clipData, shadow, data?.localState, data?.flags ?: 0)
}
