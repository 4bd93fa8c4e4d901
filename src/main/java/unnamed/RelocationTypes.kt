package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

// The bring-into-view and bounds types that BringIntoViewNode and BoundsCopier name.

/** A bring-into-view requester: the nodes attached to it, which it asks to bring content into view. */
class RelocationRequester {
    val modifiers = mutableVectorOf<RelocationNode>()
}

/** A node that attaches to a requester and detaches from it. */
abstract class RelocationNode {
    abstract fun attachRequester()

    abstract fun detachRequester()
}

/** Edges set one by one and applied together by commit. */
class AnimatedBounds {
    var left = 0f
    var top = 0f
    var right = 0f
    var bottom = 0f

    /** The bounds as last committed. */
    var committed: Rect = Rect.Zero
        private set

    fun commit() {
        // Edge writes show in committed only after commit. For example, setting left to 10 and
        // right to 50 and then committing gives width 40.
        committed = Rect(left, top, right, bottom)
    }
}
