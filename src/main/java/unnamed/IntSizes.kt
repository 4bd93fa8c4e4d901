package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Sizes the Java forms cannot read, their getters being mangled. */
object IntSizes {
    /** The height the text was given to lay itself out in. */
    @JvmStatic
    fun height(result: TextLayoutResult): Int = result.size.height
}
