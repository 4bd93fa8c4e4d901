package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlin.math.roundToInt
import kotlin.reflect.KProperty

// The names StaticMapperFunction (merged single-argument lambdas: the vector converters' halves,
// empty semantics blocks, the lazy states' savers' restores) and ColorPairs (the vector converters)
// give the values they convert.

/** Two floats packed in a Long, the first in the high half: an Offset's or a Size's packed form. */
object PackingUtils {
    /**
     * First float's bits in the high 32, second's in the low 32: packOffset(1f, 2f) gives
     * 0x3F800000_40000000.
     */
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = packFloats(x, y)

    /**
     * Same packing as packOffset: width high, height low.
     */
    @JvmStatic
    fun packSize(width: Float, height: Float): Long = packFloats(width, height)

    /** The Offset of a packed form, boxed. */
    @JvmStatic
    fun boxOffset(packed: Long): Any = Offset(unpackFloat1(packed), unpackFloat2(packed))

    /** The packed form of a boxed Offset. */
    @JvmStatic
    fun offsetBits(offset: Any?): Long = (offset as Offset).let { packFloats(it.x, it.y) }
}

/** A four-component animation vector (a Rect's left, top, right and bottom). */
class Vector4(
    @JvmField val first: Float,
    @JvmField val second: Float,
    @JvmField val third: Float,
    @JvmField val fourth: Float,
)

/** A semantics role as Java holds it; PRESET is the one the app's role-only semantics block sets (a guess: a button). */
class UiRole(val role: Role) {
    companion object {
        @JvmField
        val PRESET = UiRole(Role.Button)
    }
}

/** The role semantics property, set from Java. */
class SemanticsKey(private val key: SemanticsPropertyKey<Role>) {
    /**
     * Overwrites any role already set on the receiver.
     */
    fun setValue(receiver: SemanticsPropertyReceiver, role: UiRole) = receiver.set(key, role.role)
}

/** The delegated semantics properties a semantics block reads: its content description and its role. */
object SemanticsDelegates {
    /**
     * Content description at index 0, role at index 1.
     */
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(SemanticsPropertyReceiver::contentDescription, SemanticsPropertyReceiver::role)
}

/** The receiver of the app's empty semantics blocks. */
interface ReceiverScope : SemanticsPropertyReceiver

/** The content scope of the app's empty content blocks. */
interface ContentScope

/** An int, boxed as the value of a merged lambda. */
class IntValue(@JvmField val value: Int)

/** An entry with a status code; code 2 is the one a filter rejects. */
class EntryStatus(@JvmField val code: Int)

/** The fixed answer of a merged lambda that ignores its int argument. */
class FallbackResult private constructor() {
    companion object {
        @JvmField
        val DEFAULT = FallbackResult()
    }
}

/** A converter's two halves: to the animation vector and back (Compose's TwoWayConverter, untyped). */
class ColorPair(
    @JvmField val convertToVector: (Any?) -> Any?,
    @JvmField val convertFromVector: (Any?) -> Any?,
)

/**
 * The converter halves ColorPairs takes from here (the rest are StaticMapperFunction's): float, int
 * and Dp to a one-component vector and back, DpOffset, Offset, IntOffset and IntSize to a
 * two-component one and back.
 */
class ColorToken private constructor(private val convert: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = convert(p1)

    companion object {
        // Casts throw on any other type, e.g. a boxed Double for PAIR_A_FIRST.
        @JvmField val PAIR_A_FIRST = ColorToken { AnimationVector1D(it as Float) }
        @JvmField val PAIR_A_SECOND = ColorToken { (it as AnimationVector1D).value }
        @JvmField val PAIR_B_FIRST = ColorToken { AnimationVector1D((it as Int).toFloat()) }
        // toInt truncates toward zero and saturates: 2.9 gives 2, -2.9 gives -2, NaN gives 0.
        @JvmField val PAIR_B_SECOND = ColorToken { (it as AnimationVector1D).value.toInt() }
        @JvmField val PAIR_C_FIRST = ColorToken { AnimationVector1D((it as Dp).value) }
        @JvmField val PAIR_C_SECOND = ColorToken { Dp((it as AnimationVector1D).value) }
        // Uses the dp number as is, with no density conversion.
        @JvmField val PAIR_D_FIRST = ColorToken { (it as DpOffset).let { offset -> Vector2(offset.x.value, offset.y.value) } }
        @JvmField val PAIR_D_SECOND = ColorToken { (it as Vector2).let { vector -> DpOffset(Dp(vector.x), Dp(vector.y)) } }
        @JvmField val PAIR_F_FIRST = ColorToken { (it as Offset).let { offset -> Vector2(offset.x, offset.y) } }
        @JvmField val PAIR_G_FIRST = ColorToken { (it as IntOffset).let { offset -> Vector2(offset.x.toFloat(), offset.y.toFloat()) } }
        // Rounds to nearest, halves up: 2.5 gives 3, -2.5 gives -2. roundToInt throws on NaN.
        @JvmField val PAIR_G_SECOND = ColorToken { (it as Vector2).let { vector -> IntOffset(vector.x.roundToInt(), vector.y.roundToInt()) } }
        @JvmField val PAIR_H_FIRST = ColorToken { (it as IntSize).let { size -> Vector2(size.width.toFloat(), size.height.toFloat()) } }
        // Also clamps at 0, as a size cannot be negative: -0.6 rounds to -1 and becomes 0.
        @JvmField
        val PAIR_H_SECOND = ColorToken { (it as Vector2).let { vector -> IntSize(vector.x.roundToInt().coerceAtLeast(0), vector.y.roundToInt().coerceAtLeast(0)) } }
    }
}
