package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Sizes the Java forms cannot read, their getters being mangled. */
object IntSizes {
    /** The height the text was given to lay itself out in. */
    @JvmStatic
    fun height(result: TextLayoutResult): Int = result.size.height

    /** A packed int size's height, the low half. */
    @JvmStatic
    fun getHeight(packed: Long): Int = packed.toInt()

    @JvmStatic
    fun isEqual(first: Long, second: Long) = first == second

    @JvmStatic
    fun describe(packed: Long) = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt()).toString()
}
