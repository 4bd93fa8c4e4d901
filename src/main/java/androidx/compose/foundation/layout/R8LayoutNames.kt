package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// PaddingKt and SizeKt under the names R8 gave them in the first commit's compiled files, for
// Java and Kotlin callers that cannot name the mangled Dp forms.

/** PaddingKt. */
@Suppress("ClassName")
object a {
    /** padding(horizontal, vertical); bit 1 of defaults leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic
    fun s(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(if (defaults and 1 != 0) 0.dp else horizontal.dp, if (defaults and 2 != 0) 0.dp else vertical.dp)

    /** padding(horizontal, vertical) on the empty modifier, named by its companion as the compiled list content names it. */
    @JvmStatic
    fun s(companion: unnamed.UiModifierCompanion, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        s(Modifier, horizontal, vertical, defaults)

    /** padding(start, top, end, bottom); a side whose bit (start 1, top 2, end 4, bottom 8) is set stays at 0. */
    @JvmStatic
    fun u(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
        )

    /** padding(padding). */
    @JvmStatic
    fun p(modifier: Modifier, padding: PaddingValues?): Modifier = modifier.padding(padding!!)
}

/** SizeKt. */
@Suppress("ClassName")
object d {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** fillMaxSize(). */
    @JvmStatic
    fun d(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /** width(width). */
    @JvmStatic
    fun h(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size(size). */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** wrapContentSize(alignment). */
    @JvmStatic
    fun t(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = modifier.wrapContentSize(alignment)
}
