package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Drawing under its short name: f draws with the content. */
object a {
    @JvmStatic
    fun f(modifier: Modifier?, onDraw: (ContentDrawScope) -> Unit): Modifier = (modifier ?: Modifier).drawWithContent(onDraw)

    /** alpha(alpha). */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
