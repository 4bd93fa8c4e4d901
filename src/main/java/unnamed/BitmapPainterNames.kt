package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// The painter pieces BitmapPainter uses: a painter's overridable steps, the draw
// scope it draws in and its colour filter, sizes and offsets in their packed Long forms.

/** A painter: what it does with an alpha and a colour filter, its size, and how it draws. */
abstract class PainterBase {
    abstract fun applyAlpha(alpha: Float)

    /**
     * The filter may be null.
     */
    abstract fun applyColorFilter(filter: ColorFilterApi?)

    /** The intrinsic size, packed as two floats. */
    abstract fun getIntrinsicSize(): Long

    abstract fun onDraw(scope: DrawScopeApi)
}

/** A colour filter. */
class ColorFilterApi(@JvmField val filter: ColorFilter)

/** A draw scope, sized in its packed float form. */
class DrawScopeApi(@JvmField val scope: DrawScope) {
    /**
     * Width goes into the high 32 bits and height into the low 32 bits; Sizes.getWidth and
     * Sizes.getHeight unpack them again.
     */
    fun getSize(): Long = packFloats(scope.size.width, scope.size.height)

    companion object {
        /** Draws the image's source rectangle scaled into the destination size at the scope's origin. */
        @JvmStatic
        fun drawImage(
            scope: DrawScopeApi, image: ImageBitmap, srcOffset: Long, srcSize: Long, dstSize: Long, alpha: Float,
            colorFilter: ColorFilterApi?, filterQuality: Int, defaults: Int,
        ) = scope.scope.drawImage(
            image, IntOffset(IntOffsets.getX(srcOffset), IntOffsets.getY(srcOffset)),
            IntSize(IntOffsets.getX(srcSize), IntSizes.getHeight(srcSize)),
            dstSize = IntSize(IntOffsets.getX(dstSize), IntSizes.getHeight(dstSize)),
            alpha = alpha, colorFilter = colorFilter?.filter, filterQuality = filterQualityOf(filterQuality),
        )
    }
}

/**
 * 0, 1 and 2 map to None, Low and Medium; any other value, including a negative one, gives High.
 */
private fun filterQualityOf(value: Int) = when (value) {
    0 -> FilterQuality.None
    1 -> FilterQuality.Low
    2 -> FilterQuality.Medium
    else -> FilterQuality.High
}

/** Two floats packed into a Long, the first in the high half. */
internal fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/** Packed float sizes. */
object Sizes {
    // Takes the high 32 bits. For example, packFloats(2f, 3f) gives back 2f here.
    @JvmStatic
    fun getWidth(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    // toInt keeps only the low 32 bits, which hold the height's float bits.
    @JvmStatic
    fun getHeight(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** Packed int offsets: x in the high half, y in the low. */
object IntOffsets {
    /**
     * shr keeps the sign, so a negative x comes back intact: packed 0xFFFFFFFF_00000005 gives x -1
     * and y 5.
     */
    @JvmStatic
    fun getX(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun getY(packed: Long): Int = packed.toInt()

    /**
     * The offsets are equal exactly when both x and y match.
     */
    @JvmStatic
    fun isEqual(first: Long, second: Long) = first == second

    /**
     * Builds its text with IntOffset's own toString.
     */
    @JvmStatic
    fun describe(packed: Long) = IntOffset(getX(packed), getY(packed)).toString()
}

/** Hashes folded the way Kotlin's data classes fold them. */
object HashHelpers {
    /** (hash + the value's hash) times the multiplier. */
    @JvmStatic
    fun mixLong(value: Long, hash: Int, multiplier: Int) = (hash + value.hashCode()) * multiplier
}
