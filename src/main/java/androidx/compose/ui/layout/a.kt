package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import unnamed.UiFunctions

/** Layout helpers under the short names the first commit's files call them by. */
@Suppress("ClassName")
object a {
    /** The materializer that applies a layout's modifier to its node (LayoutKt.modifierMaterializerOf). */
    @JvmStatic
    fun i(modifier: Modifier): Function3<*, *, *, *> = UiFunctions.materializerOf(modifier)
}
