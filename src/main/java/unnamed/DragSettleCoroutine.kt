/*
 * Runs one fling along the scroll orientation and stores the velocity the fling returns back into
 * the shared velocity holder. Only the axis being scrolled is rewritten; the other component of
 * the held velocity is kept.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref

suspend fun DragSettleCoroutine(
    absMaxX: ScrollScope,
    state: ScrollingLogic,
    value: Ref.ObjectRef<Velocity>,
    a: Velocity,
) {
    val anchorState = FlingScrollScope(state, ScopeLambda(state, 4, absMaxX))
    val current = value.element
    val targetVelocity = if (state.orientation == Orientation.Horizontal) a.x else a.y
    // With reverse scrolling, the sign is flipped before the fling and flipped back by multiplying
    // by rev afterwards. For example, 300 goes in as -300, and a returned -50 is stored as 50.
    val finalVelocity = if (state.reverseDirection) -targetVelocity else targetVelocity
    val rev = if (state.reverseDirection) -1 else 1
    val targetAnchor = with(state.flingBehavior) { anchorState.performFling(finalVelocity) } * rev
    // Only the component along the scroll orientation is replaced
    val velocity =
        if (state.orientation == Orientation.Horizontal) current.copy(x = targetAnchor) else current.copy(
            y = targetAnchor
        )
    value.element = velocity
}
