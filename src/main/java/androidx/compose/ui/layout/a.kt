package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.UiFunctions

/** Layout helpers under the short names the first commit's files call them by. */
@Suppress("ClassName")
object a {
    /** The materializer that applies a layout's modifier to its node (LayoutKt.modifierMaterializerOf). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun i(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = UiFunctions.materializerOf(modifier) as Function3<Any?, Composer, Int, Unit>
}
