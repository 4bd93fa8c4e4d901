@file:JvmName("QuizShims")

package unnamed

// Compose calls for the quiz's Java files, which cannot name Kotlin's mangled value-class
// members (Color, Dp, Size, Offset).

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultCameraDistance
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Dp in pixels for the density. */
fun toPx(density: Any?, dp: Float): Float = with(density as Density) { dp.dp.toPx() }

/** As tall as the insets at the top plus the padding's top. */
fun insetsTopHeight(modifier: Modifier, insets: WindowInsets, padding: PaddingValues): Modifier =
    modifier.windowInsetsTopHeight(insets.add(WindowInsets(top = padding.calculateTopPadding())))

/** A boxed Color in its packed form. */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

/**
 * The target is a Color's packed value, as colorValue gives it; reading it as ULong rebuilds the
 * same Color.
 */
@Composable
fun animateColor(target: Long, spec: AnimationSpec<Color>): State<Color> = animateColorAsState(Color(target.toULong()), spec)

/** The quiz header's close icon. */
val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null) }

/** A stroke of the width; a set bit of defaults (2 miter, 4 cap, 8 join) takes the default. */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
    width, if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    if (defaults and 4 != 0) Stroke.DefaultCap else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
    if (defaults and 8 != 0) Stroke.DefaultJoin else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
)

/** The drawing area's size, packed. */
fun sizeOf(scope: DrawScope): Long = packed(scope.size.width, scope.size.height)

/** An arc without centre; top left and size packed. */
fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle, changed: Int) =
    scope.drawArc(
        Color(color.toULong()), startAngle, sweepAngle, false,
        Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())), style = style,
    )

/**
 * The first float's bits go high and the second's low; the mask stops a negative low half from
 * filling the high bits. E.g. (1f, 2f) gives 0x3F80000040000000.
 */
private fun packed(first: Float, second: Float) = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/** A surface of the shape and packed colour, raised by the elevation in dp. */
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, elevation: Float, content: @Composable () -> Unit) =
    Surface(modifier, shape, Color(color.toULong()), shadowElevation = elevation.dp, content = content)

/** Runs a composable lambda with the composer it is called with. */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: @Composable () -> Unit, composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The size of a layout, packed. */
fun sizeOf(coordinates: LayoutCoordinates): Long =
    (coordinates.size.width.toLong() shl 32) or (coordinates.size.height.toLong() and 0xFFFFFFFFL)

/**
 * A graphics layer; a set bit of defaults (scaleX 1, scaleY 2, alpha 4, translationX 8, translationY 16, shadow 32, rotationX 64,
 * rotationY 128, camera 512, origin 1024) takes that default.
 */
fun graphicsLayer(
    modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shadowElevation: Float,
    rotationX: Float, rotationY: Float, cameraDistance: Float, transformOrigin: Long, shape: Any?, clip: Boolean, defaults: Int,
): Modifier {
    // A clear bit means the caller gave the value; e.g. defaults 4 keeps alpha at 1 and uses the
    // rest as given.
    fun given(bit: Int) = defaults and bit == 0
    return modifier.graphicsLayer(
        scaleX = if (given(1)) scaleX else 1f, scaleY = if (given(2)) scaleY else 1f, alpha = if (given(4)) alpha else 1f,
        translationX = if (given(8)) translationX else 0f, translationY = if (given(16)) translationY else 0f,
        shadowElevation = if (given(32)) shadowElevation else 0f, rotationX = if (given(64)) rotationX else 0f,
        rotationY = if (given(128)) rotationY else 0f, cameraDistance = if (given(512)) cameraDistance else DefaultCameraDistance,
        transformOrigin = if (given(1024)) {
            // Unpacked as packed: x from the high 32 bits, y from the low.
            TransformOrigin(Float.fromBits((transformOrigin shr 32).toInt()), Float.fromBits(transformOrigin.toInt()))
        } else {
            // Without a given origin the layer turns and scales about its centre.
            TransformOrigin.Center
        },
    )
}

/** A card of the shape (a rounded one when null) and packed colour. */
@Composable
fun card(modifier: Modifier, shape: Shape?, color: Long, content: @Composable () -> Unit) = Card(
    modifier, shape ?: RoundedCornerShape(12.dp), CardDefaults.cardColors(containerColor = Color(color.toULong())),
) { content() }
