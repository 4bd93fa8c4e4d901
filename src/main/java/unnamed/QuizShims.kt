@file:JvmName("QuizShims")

package unnamed

// Compose calls for the quiz's compiled Java forms, which cannot name Kotlin's mangled value-class
// members (Color, Dp, Size, Offset).

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Dp in pixels for the density. */
fun toPx(density: Any?, dp: Float): Float = with(density as Density) { dp.dp.toPx() }

/** As tall as the insets at the top plus the padding's top. */
fun insetsTopHeight(modifier: Modifier, insets: WindowInsets, padding: PaddingValues): Modifier =
    modifier.windowInsetsTopHeight(insets.add(WindowInsets(top = padding.calculateTopPadding())))

/** A boxed Color in its packed form. */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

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
