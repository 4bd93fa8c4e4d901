package unnamed

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// The animation, drag, fling, scroll and timing pieces of Compose (and the window's recomposer)
// that the motion files use, and the few members they call in another form.

// ---- Function objects

/** The composable singleton DefaultSpringSpec holds: content that draws nothing. */
object SpringDefaultsProvider : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // In the low two bits of changed, 2 means no argument changed. Only then, and only when
        // the composer may skip, is the group skipped. Either way nothing is drawn.
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}

/** An offset read through a function object, in its packed form. */
fun interface AnimationValue {
    fun get(): Long
}

// ---- Nested scroll

/** A nested-scroll connection whose fling callbacks Java calls in their compiled form (velocities packed). */
abstract class NestedScrollHandler : NestedScrollConnection {
    /**
     * Java passes the velocity as its packed long, and it is unpacked before the Kotlin callback
     * runs.
     */
    fun onPreFling_QWom1Mo(available: Long, continuation: Continuation<*>): Any? =
        runFor(continuation) { onPreFling(velocityOf(available)) }

    /**
     * Both velocities are unpacked the same way, consumed first and then available.
     */
    fun onPostFling_RZ2iAVY(consumed: Long, available: Long, continuation: Continuation<*>): Any? =
        runFor(continuation) { onPostFling(velocityOf(consumed), velocityOf(available)) }
}

/**
 * The high 32 bits hold x's float bits and the low 32 hold y's. For example, 0x3F800000_40000000
 * unpacks to (1f, 2f).
 */
private fun velocityOf(packed: Long): Velocity =
    Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * This uses the same layout as velocityOf: x in the high 32 bits and y in the low 32.
 */
private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

// ---- Press interactions and the tap gesture's press

/** The press at a position, packed. */
fun TimedValue(startTime: Long): PressInteraction.Press = PressInteraction.Press(offsetOf(startTime))

/** The cancel of a press. */
fun TimedValueChange(old: PressInteraction.Press): PressInteraction.Cancel = PressInteraction.Cancel(old)

/** Emits an interaction passed by the argument name `value`. */
suspend fun MutableInteractionSource.emit(value: Interaction) = emit(interaction = value)

/** Where the pointer of a press went down. */
val PointerInputChange.timestamp: Offset get() = position

/** A position as the press function receives it. */
fun Timestamp(position: Offset): Offset = position

// ---- Fling

typealias FloatRef = Ref.FloatRef
typealias AnimState = AnimationState<Float, AnimationVector1D>

object Converters {
    // JvmField in an object makes a static field, so Java reads Converters.floatConverter without
    // INSTANCE or a getter.
    @JvmField
    val floatConverter = Float.VectorConverter
}

/** The default fling: a decay of the fling's velocity; counts the frames of its last fling. */
class FlingHandler(@JvmField val decaySpec: DecayAnimationSpec<Float>) {
    /**
     * AnimationFrameLambda adds one to this for every frame it handles, including the frame that
     * cancels.
     */
    @JvmField
    var lastAnimationCycleCount = 0
}

/**
 * One frame of a fling's decay: scrolls by the distance since the last frame and keeps the
 * velocity; a scroll that consumes less than it was given (by more than half a pixel) ends it.
 */
class AnimationFrameLambda(
    private val lastValue: Ref.FloatRef,
    private val scope: ScrollScope,
    private val velocityLeft: Ref.FloatRef,
    private val owner: FlingHandler,
    private val kind: Int,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        // frame.value is the total distance decayed so far, so each frame scrolls only the change
        // since the previous frame.
        val delta = frame.value - lastValue.element
        val consumed = scope.scrollBy(delta)
        // lastValue advances to the frame's value even when the scroll consumed less than the
        // delta.
        lastValue.element = frame.value
        // This holds the velocity at the latest frame, so after a cancel it is the velocity at
        // that point.
        velocityLeft.element = frame.velocity
        // A half-pixel slack absorbs float rounding. With delta 10, consuming 9.8 keeps the fling
        // going, while consuming 9.4 cancels it.
        if (abs(delta - consumed) > 0.5f) frame.cancelAnimation()
        owner.lastAnimationCycleCount++
    }
}

/** Runs an animation on the state from the start time, the block called each frame. */
fun ComposeUtil.animate(
    state: AnimationState<Float, AnimationVector1D>,
    animation: Animation<Float, AnimationVector1D>,
    startTimeNanos: Long,
    block: (AnimationScope<Float, AnimationVector1D>) -> Unit,
    continuation: Continuation<*>,
): Any? = MotionCalls.animate(state, animation, startTimeNanos, block, continuation)

// ---- Scrolling

/** The scroll of a scrollable: its state moved along the orientation, reversed as asked, and its fling. */
class ScrollingLogic(
    @JvmField val scrollableState: ScrollableState,
    val orientation: Orientation,
    val reverseDirection: Boolean,
    val flingBehavior: FlingBehavior,
) {
    /** Scrolls by the delta's part along the orientation; answers what the state consumed. */
    suspend fun scrollBy(delta: Offset): Float {
        // The part of the delta across the orientation is ignored.
        val pixels = if (orientation == Orientation.Horizontal) delta.x else delta.y
        // When reversed, the pixels are negated. The result is what the state consumed, in the
        // state's own direction.
        return scrollableState.scrollBy(if (reverseDirection) -pixels else pixels)
    }
}

/** A scroll scope whose scrollBy hands each delta to the given function. */
class FlingScrollScope(private val logic: ScrollingLogic, private val scroll: (Float) -> Float) : ScrollScope {
    /**
     * Every delta goes to scroll, and whatever it returns is reported as consumed.
     */
    override fun scrollBy(pixels: Float): Float = scroll(pixels)
}

/** Scrolls through the scope, the delta and what it consumed reversed when the logic is reversed (kind 4 of the library's merged lambdas). */
class ScopeLambda(private val logic: ScrollingLogic, private val kind: Int, private val scope: ScrollScope) : (Float) -> Float {
    override fun invoke(pixels: Float): Float {
        val sign = if (logic.reverseDirection) -1f else 1f
        // Negating on the way in and again on the way out keeps the caller's direction. When
        // reversed, 10 goes in as -10 and a consumed -10 comes back as 10.
        return scope.scrollBy(pixels * sign) * sign
    }
}

/** The owner of a mouse-wheel scroll: where it launches, what it scrolls and the velocity tracker it needs. */
class DragOwner(@JvmField val coroutineScope: CoroutineScope, @JvmField val scrollHandler: ScrollingLogic) {
    @JvmField
    var tracker: VelocityTracker? = null
}

/** The next pointer event of the gesture. */
suspend fun AwaitPointerEventScope.a(): PointerEvent = awaitPointerEvent()

// ---- Drag

/** What a drag gesture sends its draggable node: started at a point, a delta, stopped with a velocity, cancelled. */
sealed class DragEvent

/** The drag started; duration is the point where it started. */
class DragStarted(val duration: Offset) : DragEvent()

class DragDelta(val delta: Offset) : DragEvent()

/** The drag stopped; duration is its velocity then. */
class DragStopped(val duration: Velocity) : DragEvent()

object DragCancelled : DragEvent()

/** The node a drag's deltas are applied to, and its orientation. */
class DraggableTarget(@JvmField val dragScope: DragScope, @JvmField val orientation: Orientation)

class DragEventScope(@JvmField val draggableNode: DraggableTarget)

/** A velocity as the drag-stopped action receives it. */
fun Timestamp(velocity: Velocity): Velocity = velocity

val Velocity.Companion.DEFAULT: Velocity get() = Velocity.Zero

/** The pointer event a node starts from. */
val emptyInputEvent = PointerEvent(emptyList())

/** A node that delegates to other nodes; subscribe delegates to one. */
abstract class BaseProcessor : DelegatingNode() {
    // delegate returns the node it was given, now attached as a delegate, so callers keep working
    // with that same node.
    fun <T : DelegatableNode> subscribe(node: T): T = delegate(node)
}

/** A pointer-input node whose events arrive through schedule (bounds packed) and whose cancel ends its input. */
interface ScheduleSink : PointerInputModifierNode {
    fun schedule(executor: PointerEvent, handler: PointerEventPass, delay: Long)

    fun cancel()

    /**
     * Width goes in the high 32 bits and height in the low 32, so 100 by 50 packs as (100 shl 32)
     * or 50. The mask stops a negative height from filling the high bits.
     */
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) =
        schedule(pointerEvent, pass, (bounds.width.toLong() shl 32) or (bounds.height.toLong() and 0xFFFFFFFFL))

    /**
     * A cancel of pointer input reaches cancel().
     */
    override fun onCancelPointerInput() = cancel()
}

/** Passes a pointer event to the suspending pointer-input node (bounds packed). */
fun SuspendingPointerInputModifierNode.schedule(executor: PointerEvent, handler: PointerEventPass, delay: Long) =
    onPointerEvent(executor, handler, IntSize((delay ushr 32).toInt(), delay.toInt()))

fun SuspendingPointerInputModifierNode.cancel() = onCancelPointerInput()

// ---- The window recomposer's animation scale

typealias ObjectRef = Ref.ObjectRef<*>

/** Runs the recomposer's recompose-and-apply loop until it is closed. */
fun Recomposer.await(continuation: Continuation<*>): Any? = runFor(continuation) { runRecomposeAndApplyChanges() }

fun LifecycleOwner.lifecycle(): Lifecycle = lifecycle

/** The animation scale of a window's motion, which the system's setting updates. */
class ScaleHolder : MotionDurationScale {
    val scaleState = ScaleState()

    override val scaleFactor: Float
        get() = scaleState.value
}

class ScaleState {
    /**
     * The scale is snapshot state, so readers that observe snapshots see each update. It starts at
     * 1, which is normal speed.
     */
    private val state = mutableFloatStateOf(1f)

    val value: Float
        get() = state.floatValue

    fun update(value: Float) {
        state.floatValue = value
    }
}

/** The system's animator duration scale of an application, as a flow kept per context. */
object FontScaleSource {
    /**
     * Keyed by context: asking again with the same context returns the same flow and observer.
     */
    private val scales = mutableMapOf<Context, StateFlow<Float>>()

    /**
     * Synchronized, so threads asking at once for the same context build only one flow.
     */
    fun fontScaleState(context: Context): StateFlow<Float> = synchronized(scales) {
        scales.getOrPut(context) {
            val resolver = context.contentResolver
            val uri: Uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            // The channel is conflated, so any number of changes before the flow takes one leave a
            // single pending signal.
            val changes = Channel<Unit>(Channel.CONFLATED)
            // Callbacks arrive on the main looper. trySend never suspends, so the main thread is
            // not held.
            val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    changes.trySend(Unit)
                }
            }
            // With WhileSubscribed the upstream runs only while the flow has collectors. Until it
            // emits, the value is the setting read here, or 1 when the setting is unset.
            flow(AnimatorDurationScaleFlow(resolver, uri, observer, changes, context))
                .stateIn(MainScope(), SharingStarted.WhileSubscribed(),
                    Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
        }
    }
}

/** Keeps the holder's scale at the flow's value. */
@Suppress("UNUSED_PARAMETER")
fun FontScaleCollector(scales: StateFlow<Float>, holder: ScaleHolder, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { scales.collect { holder.scaleState.update(it) } }

/**
 * A null context or start falls back to EmptyCoroutineContext or CoroutineStart.DEFAULT.
 */
object CoroutineBuilders {
    /** launch; null context and start are the defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

// ---- Animation pieces the coroutines reach

/** A ripple's animation; animatedCenterPercent animates its centre from where it was pressed to the middle. */
class RippleAnimation(@JvmField val animatedCenterPercent: Animatable<Float, AnimationVector1D>)

/** A button's elevations when pressed, hovered and focused. */
class InteractionElevations(@JvmField val pressedElevation: Float, @JvmField val hoveredElevation: Float, @JvmField val focusedElevation: Float)

/** A suspend function in its compiled form: invoke runs it with the continuation it resumes. */
interface SuspendingCall {
    fun invoke(continuation: Continuation<*>): Any?
}

/**
 * An animatable elevation (Dp): e is its target, and e(target) snaps it there; a animates it to
 * a target with the spec of the interaction it goes to, or else of the one it leaves. c is
 * animateTo of an animatable.
 */
class tc(initialValue: Float) {
    /**
     * The animatable holds the dp value as a plain float.
     */
    private val animatable = Animatable(initialValue)

    /**
     * e derives from the target, not the current value, so it takes the new value as soon as an
     * animation begins.
     */
    @JvmField
    val e: State<Dp> = derivedStateOf { Dp(animatable.targetValue) }

    suspend fun e(target: Dp) {
        // snapTo sets the value and the target together and cancels any running animation.
        animatable.snapTo(target.value)
    }

    suspend fun a(target: Float, from: Interaction?, to: Interaction?) {
        // The interaction being entered picks the spec. Only when there is none does the one being
        // left decide.
        val spec = when {
            to != null -> incomingSpec(to)
            from != null -> outgoingSpec(from)
            else -> null
        }
        // When neither interaction yields a spec, the elevation jumps to the target with no
        // animation.
        if (spec != null) animatable.animateTo(target, spec) else animatable.snapTo(target)
    }

    /**
     * Entering a press, drag, hover or focus all use the same 120 ms tween.
     */
    private fun incomingSpec(interaction: Interaction): AnimationSpec<Float>? = when (interaction) {
        is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> IncomingSpec
        else -> null
    }

    /**
     * Leaving a hover uses a 120 ms tween. Leaving a press, drag or focus uses the slower 150 ms
     * tween.
     */
    private fun outgoingSpec(interaction: Interaction): AnimationSpec<Float>? = when (interaction) {
        is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus -> OutgoingSpec
        is HoverInteraction.Enter -> HoveredOutgoingSpec
        else -> null
    }

    companion object {
        private val IncomingSpec = TweenSpec<Float>(durationMillis = 120, easing = FastOutSlowInEasing)
        private val OutgoingSpec = TweenSpec<Float>(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))
        private val HoveredOutgoingSpec = TweenSpec<Float>(durationMillis = 120, easing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f))

        /** animateTo: the animatable to the target with the spec. */
        @JvmStatic
        fun c(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, continuation: Continuation<*>): Any? =
            runFor(continuation) { animatable.animateTo(target, spec) }
    }
}
