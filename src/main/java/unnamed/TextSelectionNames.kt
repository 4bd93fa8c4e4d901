package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import java.text.BreakIterator

// The text field selection TextSelectionAction's edit commands work on.

/**
 * A text field's text and selection, with the places its edit commands delete to or move to
 * (Compose's TextPreparedSelection): word and line boundaries need the text's layout, and are null
 * without one.
 */
class PreparedSelection(
    val annotatedText: AnnotatedString,
    var selection: TextRange,
    private val layoutResult: TextLayoutResult? = null,
) {
    private val text get() = annotatedText.text

    /**
     * This clamps to the last character, so an offset at the text's end asks the layout about that
     * character. With "ab cd", offset 5 becomes 4.
     */
    private fun charOffset(offset: Int) = offset.coerceAtMost(text.length - 1)

    /** The start of the word before the selection's end. */
    fun previousWordBoundary(): Int? = layoutResult?.let { layout ->
        var offset = selection.end
        // The loop steps back past positions whose word does not start before the offset. With "ab
        // cd" and end 5, the word at 4 is 3..5, so the result is 3. If no word starts before the
        // offset, the result is 0.
        while (offset > 0) {
            val word = layout.getWordBoundary(charOffset(offset))
            if (word.start >= offset) offset-- else return@let word.start
        }
        0
    }

    /** The end of the word after the selection's end. */
    fun nextWordBoundary(): Int? = layoutResult?.let { layout ->
        var offset = selection.end
        // The loop steps forward until a word ends after the offset, else the result is
        // text.length. With "ab cd" and end 0, the word is 0..2, so the result is 2.
        while (offset < text.length) {
            val word = layout.getWordBoundary(charOffset(offset))
            if (word.end <= offset) offset++ else return@let word.end
        }
        text.length
    }

    /** The start of the line the selection's end is on. */
    fun previousLineBoundary(): Int? = layoutResult?.let { it.getLineStart(it.getLineForOffset(selection.end)) }

    /** The visible end of the line the selection's end is on. */
    fun nextLineBoundary(): Int? = layoutResult?.let { it.getLineEnd(it.getLineForOffset(selection.end), visibleEnd = true) }

    /** Puts the cursor one character (a whole grapheme) before the selection's end. */
    fun moveBackward() {
        // Empty text leaves the selection alone. Otherwise selection.end must lie in
        // 0..text.length, or preceding throws.
        if (text.isEmpty()) return
        // A fresh iterator is made on each call. At offset 0 preceding gives DONE, and the
        // selection stays as it is.
        val boundary = BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(selection.end)
        // On a move the selection collapses to a cursor, even if it had a range.
        if (boundary != BreakIterator.DONE) selection = TextRange(boundary)
    }

    /** Puts the cursor one character (a whole grapheme) after the selection's end. */
    fun moveForward() {
        // Empty text leaves the selection alone. Otherwise selection.end must lie in
        // 0..text.length, or following throws.
        if (text.isEmpty()) return
        val boundary = BreakIterator.getCharacterInstance().apply { setText(text) }.following(selection.end)
        // At text.length following gives DONE, and the selection stays as it is.
        if (boundary != BreakIterator.DONE) selection = TextRange(boundary)
    }
}

/** A semantics property a lambda sets on its receiver. */
class SemanticsFlag<T>(private val key: SemanticsPropertyKey<T>) {
    fun setValue(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(key, value)
}

/** The semantics properties the lambdas set: a group's marker, and its traversal-group flag. */
object SemanticsKeys {
    @JvmField
    val markerKey = SemanticsProperties.SelectableGroup

    @JvmField
    val flagKey = SemanticsFlag(SemanticsProperties.IsTraversalGroup)

    /** The role, set with a UiRole. */
    @JvmField
    val ROLE = SemanticsKey(SemanticsProperties.Role)
}

object SemanticsHelpers {
    /** Sets the live region by its int value: 0 polite, any other assertive. */
    @JvmStatic
    fun setIntProperty(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 0) LiveRegionMode.Polite else LiveRegionMode.Assertive
    }
}

/** A two-component animation vector. */
class Vector2(@JvmField val x: Float, @JvmField val y: Float) {
    @JvmField
    val first = x

    @JvmField
    val second = y
}

object VectorDefaults {
    /** The vector an unspecified offset animates as. */
    @JvmField
    val unspecified = Vector2(Float.NaN, Float.NaN)

    /**
     * This is read once, at class init: 0 when Compose's default fill type is NonZero, otherwise
     * 1.
     */
    @JvmField
    val fillType: Int = if (androidx.compose.ui.graphics.vector.DefaultFillType == androidx.compose.ui.graphics.PathFillType.NonZero) 0 else 1
}

/** An offset's two floats packed in a Long, x in the high half. */
val Offset.packedValue: Long get() = if (isSpecified) packFloats(x, y) else packFloats(Float.NaN, Float.NaN)

/**
 * The shift takes the high 32 bits. Sign fill is dropped by toInt. For 0x3F80000040000000, x is
 * 1.0.
 */
fun Offset.Companion.xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/**
 * toInt keeps the low 32 bits. For 0x3F80000040000000, y is 2.0.
 */
fun Offset.Companion.yOf(packed: Long): Float = Float.fromBits(packed.toInt())
