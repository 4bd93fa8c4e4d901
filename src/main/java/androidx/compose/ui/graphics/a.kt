package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Graphics layers under their short name: m draws a modifier's content in a layer of that scale and alpha. */
object a {
    /** The mask's bits 0 to 2 leave scaleX, scaleY and alpha at 1; the other values are left at their defaults. */
    @JvmStatic
    fun m(
        modifier: Modifier,
        scaleX: Float, scaleY: Float, alpha: Float,
        translationX: Float, translationY: Float, shadowElevation: Float, rotationX: Float, rotationY: Float, rotationZ: Float,
        transformOrigin: Long, shape: Shape?, clip: Boolean, defaults: Int,
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (defaults and 1 != 0) 1f else scaleX,
        scaleY = if (defaults and 2 != 0) 1f else scaleY,
        alpha = if (defaults and 4 != 0) 1f else alpha,
    )

    /** lerp(start, stop, fraction) of two packed colours (ColorKt.lerp), packed. */
    @JvmStatic
    fun n(start: Long, stop: Long, fraction: Float): Long = lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()
}
