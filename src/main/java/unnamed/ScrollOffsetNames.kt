package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextRange

// The pieces of a text field's scroll position (ScrollOffsetState) under the names its file gives
// them, and the range helpers the text files share.

/** The snapshot policies. */
object StatePolicy {
    /**
     * Structural equality: writing a value that equals the current one records no change and so
     * triggers no recomposition.
     */
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** A text range, packed; DEFAULT is the empty range at 0 (TextRange.Zero). */
object PackedRange {
    /**
     * Both packed halves are 0, so start and end are both 0 and the range is empty.
     */
    const val DEFAULT = 0L
}

/** A rectangle by its edges; EMPTY is the one at 0 with no size (Rect.Zero). */
class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    companion object {
        @JvmField
        val EMPTY = BoundsRect(0f, 0f, 0f, 0f)
    }
}

/** Ranges: a value kept within bounds; the end of a text range. */
object RangeUtils {
    /**
     * Kotlin's coerceIn throws IllegalArgumentException when minimum exceeds maximum; otherwise
     * coerceIn(12f, 0f, 10f) gives 10f.
     */
    @JvmStatic
    fun coerceIn(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    @JvmStatic
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /**
     * For a reversed selection the end can be less than the start.
     */
    @JvmStatic
    fun endOf(range: TextRange): Int = range.end
}
