package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Size modifiers under the short names the first commit's files call them by. */
@Suppress("ClassName")
object d {
    /** Lets the content take its own size, placed by the alignment. */
    @JvmStatic
    fun t(modifier: Modifier, alignment: Alignment): Modifier = modifier.wrapContentSize(alignment)

    /** Fills the space the parent gives. */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()
}
