/*
 * Tracks at most one open drag interaction and reports its start, stop and cancel to an optional
 * MutableInteractionSource, calling emitAction or drainAction alongside. pendingBatch holds the
 * open DragInteraction.Start: emitWithBuffer cancels any earlier one, emits a new Start and stores
 * it, while emitWithDelay emits Stop and drainPending and flushPending emit Cancel, all three
 * clearing the field so the same Start is not closed twice. onReset also clears isActive. Pointer
 * events given to schedule, and cancel calls, go straight to the
 * SuspendingPointerInputModifierNode built in init and passed to subscribe.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

abstract class AbstractBufferedFlow(
    var onStart: StaticMapperFunction,
    var replayEnabled: Boolean,
    var bufferChannel: MutableInteractionSource?,
    var onSuccess: () -> Any?,
    var emitAction: suspend CoroutineScope.(Offset) -> Unit,
    var drainAction: suspend CoroutineScope.(Velocity) -> Unit,
    var closed: Boolean
) : BaseProcessor(), ScheduleSink, CompositionLocalConsumerModifierNode {
    /**
     * Start emitted for the drag now in progress; null means none is open, so the Cancel and Stop
     * paths emit nothing.
     */
    var pendingBatch: DragInteraction.Start? = null
    var isActive: Boolean = false
    val bufferHandler: BufferHandler
    val completionHandler: DelayFlow
    val lock: VelocityTracker
    val runner: SuspendingPointerInputModifierNode
    val sharedBuffer: Channel<Any>

    init {
        bufferHandler = BufferHandler(this, 0)
        completionHandler = DelayFlow(3, this)
        lock = VelocityTracker()
        val timeWindow = CollectAction(this)
        val emptyContext = emptyInputEvent
        val scope1 = SuspendingPointerInputModifierNode(timeWindow)
        subscribe(scope1)
        this.runner = scope1
        // Int.MAX_VALUE capacity gives an unlimited buffer, so sends to this channel never
        // suspend.
        sharedBuffer = Channel(Int.Companion.MAX_VALUE)
    }

    suspend fun drainPending(scope: CoroutineScope) {
        val batch = pendingBatch
        if (batch != null) {
            bufferChannel?.emit(DragInteraction.Cancel(batch))
            pendingBatch = null
        }
        drainAction.invoke(scope, Timestamp(Velocity.DEFAULT))
    }

    suspend fun emitWithBuffer(scope: CoroutineScope, batch: DragStarted) {
        val current = pendingBatch
        if (current != null) {
            bufferChannel?.emit(DragInteraction.Cancel(current))
        }
        val newBuffer = DragInteraction.Start()
        bufferChannel?.emit(newBuffer)
        pendingBatch = newBuffer
        emitAction.invoke(scope, TimeWindow(batch.duration))
    }

    suspend fun emitWithDelay(scope: CoroutineScope, batch: DragStopped) {
        val current = pendingBatch
        if (current != null) {
            bufferChannel?.emit(DragInteraction.Stop(current))
            pendingBatch = null
        }
        drainAction.invoke(scope, Timestamp(batch.duration))
    }

    override fun schedule(
        executor: PointerEvent,
        handler: PointerEventPass,
        delay: Long
    ) {
        runner.schedule(executor, handler, delay)
    }

    override fun onReset() {
        isActive = false
        flushPending()
    }

    fun flushPending() {
        // Not a suspend function, so it uses tryEmit, which can drop the Cancel when the source
        // cannot take it at once; pendingBatch is cleared either way.
        pendingBatch?.let { batch ->
            bufferChannel?.tryEmit(DragInteraction.Cancel(batch))
            pendingBatch = null
        }
    }

    override fun cancel() {
        runner.cancel()
    }
}
