package unnamed

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

/** The blocks a tab switch configures its navigation with: a cross-fade, and a plain pop. */
object NavOptionBlocks {
    @JvmField
    val crossFade: AnimBuilder.() -> Unit = {
        enter = android.R.anim.fade_in
        exit = android.R.anim.fade_out
    }

    /**
     * Empty, so the builder's defaults apply: neither inclusive nor saveState is set.
     */
    @JvmField
    val plainPopUpTo: PopUpToBuilder.() -> Unit = {}
}
