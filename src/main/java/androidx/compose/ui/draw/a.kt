package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Drawing under its short name: f draws with the content. */
object a {
    @JvmStatic
    fun f(modifier: Modifier?, onDraw: (ContentDrawScope) -> Unit): Modifier = (modifier ?: Modifier).drawWithContent(onDraw)
}
