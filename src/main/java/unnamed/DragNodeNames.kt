package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel

// The pieces of a draggable node (AbstractBufferedFlow) that its file names and does not hold.

/** The drag events channel of a draggable node. */
val AbstractBufferedFlow.channel: Channel<Any> get() = sharedBuffer

/** Whether a pointer change may start a drag (kind 0 of the library's merged lambdas). */
class BufferHandler(private val owner: AbstractBufferedFlow, private val kind: Int) : (PointerInputChange) -> Boolean {
    /**
     * onStart's result must be a Boolean, or the cast throws ClassCastException. The kind given at
     * construction plays no part in the answer.
     */
    override fun invoke(change: PointerInputChange): Boolean = owner.onStart.invoke(change) as Boolean
}

/** Whether a drag starts at once, without waiting for touch slop (kind 3 of the library's merged lambdas). */
class DelayFlow(private val kind: Int, private val owner: AbstractBufferedFlow) : () -> Boolean {
    /**
     * onSuccess must return a Boolean, or the cast throws.
     */
    override fun invoke(): Boolean = owner.onSuccess() as Boolean
}

/** The drag detector of a draggable node: it sends what the pointer does into the node's channel. */
class CollectAction(private val owner: AbstractBufferedFlow) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // One tracker per detector run. Each drag end resets it, so the next drag's velocity is
        // measured only from its own moves.
        val velocityTracker = VelocityTracker()
        // Events go out with trySend, so they are dropped, not waited on, when the channel is full
        // or closed. The end velocity is capped at maximumFlingVelocity on each axis.
        scope.detectDragGestures(
            onDragStart = { start -> owner.sharedBuffer.trySend(DragStarted(start)) },
            onDragEnd = {
                val maximumVelocity = scope.viewConfiguration.maximumFlingVelocity
                val velocity = velocityTracker.calculateVelocity(Velocity(maximumVelocity, maximumVelocity))
                velocityTracker.resetTracking()
                owner.sharedBuffer.trySend(DragStopped(velocity))
            },
            onDragCancel = { owner.sharedBuffer.trySend(DragCancelled) },
            onDrag = { change, dragAmount ->
                velocityTracker.addPointerInputChange(change)
                owner.sharedBuffer.trySend(DragDelta(dragAmount))
            },
        )
    }
}
