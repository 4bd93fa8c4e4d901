/*
 * Implements one Function1 whose behaviour is chosen by the integer type. invoke(Any?) switches on
 * type, casts its argument to what that branch needs, and either returns a value or returns Unit
 * after a side effect. Types 8 to 13 go to computeSelection, which turns the selection end and a
 * grapheme, word or line boundary into a DeleteSurroundingTextCommand; 4, 24 and 25 go to
 * configureLayout; semantic types go to invoke(SemanticsPropertyReceiver). The companion keeps
 * shared instances for most types.
 */
package unnamed

import java.text.BreakIterator
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.gestures.Orientation

class TextSelectionAction(
    val type: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Measures from the end of the selection: backward cases delete end minus the boundary,
     * forward cases delete the boundary minus end; a missing boundary yields null and no command.
     */
    fun computeSelection(textState: PreparedSelection): DeleteSurroundingTextCommand? {
        when (type) {
            8 -> {
                val originalOffset = RangeUtils.endOf(textState.selection)
                val text = textState.annotatedText.text
                val startOffset = RangeUtils.endOf(textState.selection)
                val boundary = BreakIterator.getCharacterInstance()
                    .apply { setText(text) }
                    .preceding(startOffset)
                // BreakIterator.preceding returns the previous grapheme boundary, so a surrogate
                // pair or combining sequence is deleted whole; e.g. end 5, boundary 3 deletes 2
                // before. At the start of the text it returns -1 (BreakIterator.DONE), so nothing
                // is deleted there.
                return if (boundary == -1) null else DeleteSurroundingTextCommand(originalOffset - boundary, 0)
            }

            // Forward grapheme deletion: following gives the next boundary after the end, e.g. end
            // 5, boundary 7 deletes 2 after; at the end of the text it returns -1 and the result
            // is null.
            9 -> {
                val text = textState.annotatedText.text
                val startOffset = RangeUtils.endOf(textState.selection)
                val boundary = BreakIterator.getCharacterInstance()
                    .apply { setText(text) }
                    .following(startOffset)

                return if (boundary == -1) null else {
                    DeleteSurroundingTextCommand(0, boundary - RangeUtils.endOf(textState.selection))
                }
            }

            // Deletes back to the previous word boundary, e.g. end 10, boundary 4 deletes 6
            // before.
            10 -> {
                val offset = textState.previousWordBoundary()?.toInt()

                if (offset == null) {
                    return null
                } else {
                    val startOffset = RangeUtils.endOf(textState.selection)
                    return DeleteSurroundingTextCommand(startOffset - offset, 0)
                }
            }

            // Deletes forward to the next word boundary, e.g. end 4, boundary 9 deletes 5 after.
            11 -> {
                val offset = textState.nextWordBoundary()?.toInt()
                if (offset == null) {
                    return null
                } else {
                    val startOffset = RangeUtils.endOf(textState.selection)
                    return DeleteSurroundingTextCommand(0, offset - startOffset)
                }
            }

            // Deletes back to the previous line boundary, e.g. end 20, boundary 12 deletes 8
            // before.
            12 -> {
                val offset = textState.previousLineBoundary()?.toInt()
                
                return if (offset == null) null else {
                    DeleteSurroundingTextCommand(RangeUtils.endOf(textState.selection) - offset, 0)
                }
            }

            else -> {
                // Taken by type 13 from invoke: deletes forward to the next line boundary.
                val offset = textState.nextLineBoundary()
                return if (offset == null) null else {
                    DeleteSurroundingTextCommand(0, offset.toInt() - RangeUtils.endOf(textState.selection))
                }
            }
        }
    }

    /**
     * Sets the duration first, since the last branch reads it back as a key, then inserts
     * integer-keyed float keyframes.
     */
    fun configureLayout(builder: IntFloatScatterMap) {
        when (type) {
            // Type 4 holds 1 from 0 to 499 and 0 from 500 to 999, so the value switches between
            // 499 and 500 within the 1000 duration.
            4 -> {
                builder.duration = 1000
                builder.insert(0, 1.0f)
                builder.insert(499, 1.0f)
                builder.insert(500, 0.0f)
                builder.insert(999, 0.0f)
            }

            // Type 24 eases from 0 at key 0 to 290 at 666, the first half of 1332.
            24 -> {
                builder.duration = 1332
                builder.insert(0, 0.0f).easing = Easings.keyframeEasing
                builder.insert(666, 290.0f)
            }

            else -> {
                // Type 25 eases from 0 at 666 to 290 at builder.duration, 1332, covering the
                // second half.
                builder.duration = 1332
                builder.insert(666, 0.0f).easing = Easings.keyframeEasing
                builder.insert(builder.duration, 290.0f)
            }
        }
    }

    /**
     * Type 0 needs a SemanticsConfiguration receiver because it calls set on it; 20 and 21 set the
     * int property to 0, 22, 23 and 26 set nothing, and the rest set flagKey to true.
     */
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (type) {
            0 -> {
                (receiver as SemanticsConfiguration).set(SemanticsKeys.markerKey, Unit)
            }
            20 -> {
                SemanticsHelpers.setIntProperty(receiver, 0)
            }
            21 -> {
                SemanticsHelpers.setIntProperty(receiver, 0)
            }
            22,
            23,
            26 -> {

            }

            27 -> {
                SemanticsKeys.flagKey.setValue(receiver, true)
            }

            else -> {
                SemanticsKeys.flagKey.setValue(receiver, true)
            }
        }
    }

    /**
     * Each branch casts o to what it needs, so a wrong argument throws ClassCastException;
     * branches without a return, including the empty 2, 3, 5, 15 and 18, end in Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (type) {
            0 -> invoke(o as SemanticsPropertyReceiver)
            // Type 1 converts any Number to Long, truncating fractions, e.g. 3.9 becomes 3.
            1 -> return (o as Number).toLong()
            2 -> { }
            3 -> { }
            4 -> configureLayout(o as IntFloatScatterMap)
            5 -> { }
            // Types 6 and 7 move the selection and return Unit, not the selection.
            6 -> (o as PreparedSelection).moveBackward()
            7 -> (o as PreparedSelection).moveForward()
            8,
            9,
            10,
            11,
            12,
            13 -> return computeSelection(o as PreparedSelection)
            14 -> {
                // Type 14 expects [Float, Boolean]: true at index 1 picks Vertical, so [12f, true]
                // gives a vertical ScrollOffsetState at 12f.
                val list = o as List<*>
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val value = list[0] as Float
                return ScrollOffsetState(orientation, value)
            }
            15 -> { }
            16 -> {
                // Type 16 unpacks x and y only for a specified Offset; an unspecified one maps to
                // VectorDefaults.unspecified.
                val packedValue = (o as Offset).packedValue
                return if (SharedUtils.isSpecified(packedValue)) {
                    Vector2(Offset.xOf(packedValue), Offset.yOf(packedValue))
                } else {
                    VectorDefaults.unspecified
                }
            }
            17 -> {
                // Type 17 reverses 16, building an Offset from the vector's x and y.
                val offset = o as Vector2
                return androidx.compose.ui.geometry.Offset(offset.x, offset.y)
            }
            18 -> { }
            19 -> return true
            20 -> invoke(o as SemanticsPropertyReceiver)
            21 -> invoke(o as SemanticsPropertyReceiver)
            22 -> invoke(o as SemanticsPropertyReceiver)
            23 -> invoke(o as SemanticsPropertyReceiver)
            24 -> configureLayout(o as IntFloatScatterMap)
            25 -> configureLayout(o as IntFloatScatterMap)
            26 -> invoke(o as SemanticsPropertyReceiver)
            27 -> invoke(o as SemanticsPropertyReceiver)
            // Type 28 scales by 0.7, e.g. 10 becomes 7.0f.
            28 -> return (o as Number).toFloat() * 0.7f
            else -> invoke(o as SemanticsPropertyReceiver)
        }
        return Unit
    }

    /**
     * A constant's behaviour comes from its number's branch in invoke, not its name; types 1 and 5
     * have no constant here.
     */
    companion object {

        @JvmField
        val ResetSelection = TextSelectionAction(0)

        @JvmField
        val SelectionSnapshot = TextSelectionAction(2)

        @JvmField
        val SelectionCarets = TextSelectionAction(3)

        @JvmField
        val SelectionHandles = TextSelectionAction(4)

        @JvmField
        val CursorHandle = TextSelectionAction(6)

        @JvmField
        val CursorCarets = TextSelectionAction(7)

        @JvmField
        val WordBoundary = TextSelectionAction(8)

        @JvmField
        val WordStart = TextSelectionAction(9)

        @JvmField
        val WordEnd = TextSelectionAction(10)

        @JvmField
        val ParagraphStart = TextSelectionAction(11)

        @JvmField
        val ParagraphEnd = TextSelectionAction(12)

        @JvmField
        val LineStart = TextSelectionAction(13)

        @JvmField
        val SizeConverter = TextSelectionAction(14)

        @JvmField
        val FocusRequestAction = TextSelectionAction(15)

        @JvmField
        val OffsetConverter = TextSelectionAction(16)

        @JvmField
        val OffsetFromVector = TextSelectionAction(17)

        @JvmField
        val ClearFocusAction = TextSelectionAction(18)

        @JvmField
        val AlwaysTrueProvider = TextSelectionAction(19)

        @JvmField
        val ShowHandlesAction = TextSelectionAction(20)

        @JvmField
        val HideHandlesAction = TextSelectionAction(21)

        @JvmField
        val ShowCursorAction = TextSelectionAction(22)

        @JvmField
        val HideCursorAction = TextSelectionAction(23)

        @JvmField
        val ShowSelectionAction = TextSelectionAction(24)

        @JvmField
        val HideSelectionAction = TextSelectionAction(25)

        @JvmField
        val DismissToolbarAction = TextSelectionAction(26)

        @JvmField
        val ShowToolbarAction = TextSelectionAction(27)

        @JvmField
        val DensityScaleFactor = TextSelectionAction(28)

        @JvmField
        val DefaultAction = TextSelectionAction(29)
    }
}
