package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.fenlero.common.R
import com.fenlero.common.ui.VerticleSpace
import com.fenlero.model.data.Lang
import com.fenlero.uni.ui.MainActivity
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.intercepted

// The library classes the multiplexed lambdas (TaskRunnable, DispatchLambda, ModalSheetLambda) call,
// and the few library parts they read that the libraries keep internal.

// TaskRunnable

/** Asks the focus requester for focus. */
fun FocusRequester.a() = requestFocus()

/** Shows the software keyboard. */
fun SoftwareKeyboardController.b() = show()

/** A text field's state as a tap to focus reads it: whether it has focus and its keyboard controller. */
abstract class TapFocusFieldState {
    @JvmField
    var keyboardController: Any? = null

    abstract fun hasFocus(): Boolean
}

/** A modal drawer's state as its scrim's close reads it: the swipe state whose check allows a change of value. */
class ModalDrawerState(@JvmField val swipe: Swipe, @JvmField val state: DrawerState) {
    class Swipe(@JvmField val confirmValueChange: (DrawerValue) -> Boolean)
}

/** Closes the drawer of [drawer], as a suspend block launched in a scope. */
class CloseDrawerBlock(private val drawer: ModalDrawerState, private val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    /**
     * Closing suspends until the drawer has finished closing, so the block completes only then.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runFor(continuation as Continuation<*>) { drawer.state.close() }
}

/** A text input's session as its change handler reads it: the handler that takes the new text. */
class TextChangeSession(@JvmField val handler: Handler) {
    fun interface Handler {
        fun onTextChange(text: String)
    }
}

/** Dismisses a dialog's entry. */
fun DialogNavigator.e(entry: NavBackStackEntry) = popBackStack(entry, false)

/** HTTP/2 settings: a is the mask of the settings set, b their values, b(id, value) sets one, a() the initial window size. */
val Settings.a: Int
    get() = (0 until Settings.COUNT).fold(0) { mask, id -> if (isSet(id)) mask or (1 shl id) else mask }

/**
 * One slot for every id below COUNT, the unset ones too; only the mask tells which are set.
 */
val Settings.b: IntArray
    get() = IntArray(Settings.COUNT) { this[it] }

fun Settings.b(id: Int, value: Int) = set(id, value)

fun Settings.a() = initialWindowSize

var Ref.ObjectRef<Any?>.r: Any?
    get() = element
    set(value) {
        element = value
    }

/** The most an HTTP/2 stream may write, raised or lowered by the peer's window changes. */
var Http2Stream.f: Long
    get() = writeBytesMaximum
    set(value) = addBytesToWriteWindow(value - writeBytesMaximum)

/** Applies the peer's settings and acknowledges them. */
fun Http2Writer.a(settings: Settings) = applyAndAckSettings(settings)

/** The HTTP/2 reader as applying the peer's settings reads it: the connection it reads for (s). */
class ReaderRunnable(@JvmField val s: Http2Peer)

/**
 * An HTTP/2 connection as applying the peer's settings touches it: the writer (P), the peer's
 * settings (J), the streams (t), the settings listener's queue (B), the name (u), failing (g) and
 * the listener told of new settings.
 */
abstract class Http2Peer(
    @JvmField val P: Http2Writer,
    @JvmField val t: Map<Int, Http2Stream>,
    @JvmField val B: TaskQueue,
    @JvmField val u: String,
) {
    // Starts with no setting set, until the peer's settings are applied.
    @JvmField
    var J: Settings = Settings()

    abstract fun g(e: IOException)

    abstract fun onSettings(settings: Settings)
}

/** Tells the connection's listener of the peer's new settings (kind 13: the connection and the settings' reference). */
class NotifySettingsTask(private val connection: Any?, private val kind: Int, private val settings: Any?) : () -> Unit {
    /**
     * The settings are read from the reference cell when the task runs, not when it is made, so
     * the task sees whatever the cell holds then.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (connection as Http2Peer).onSettings((settings as Ref.ObjectRef<Any?>).element as Settings)
}

// DispatchLambda

/** A reference cell whose element a lambda sets; value is its element. */
typealias ValueHolder = Ref.ObjectRef<Any?>

var Ref.ObjectRef<Any?>.value: Any?
    get() = element
    set(value) {
        element = value
    }

/** The composition local a node reads in DispatchLambda's kind 0. */
object LocalKey {
    /**
     * A static local: a node with no provider above it reads null, and a new provided value
     * recomposes everything below the provider.
     */
    @JvmField
    val DEFAULT: CompositionLocal<Any?> = staticCompositionLocalOf { null }
}

object NodeHelpers {
    @JvmStatic
    fun currentValue(consumer: CompositionLocalConsumerModifierNode, local: CompositionLocal<Any?>): Any? = consumer.currentValueOf(local)

    /** Takes the last node off the stack, or null when there is none. */
    @JvmStatic
    fun popNode(stack: NodeVector?): ChainNode? = stack?.pop()
}

/** A lazy layout's item as measured: what it is made of. */
interface ItemSpec

/** The constraints a lazy layout's items are measured in. */
interface ItemConstraints

/** A lazy layout's item provider: the host whose state (specState) holds the constraints. */
interface ItemProvider {
    val host: ItemHost
}

interface ItemHost {
    val specState: State<*>
}

/** Measures an item of [spec] in [constraints]. */
class ItemMeasurer(@JvmField val constraints: ItemConstraints, @JvmField val spec: ItemSpec)

/** An item's layout: its provider, what it is made of and its measurer. */
class ItemLayoutResult(@JvmField val provider: ItemProvider, @JvmField val spec: ItemSpec, @JvmField val measurer: ItemMeasurer)

/** Something placed that can give its layout coordinates. */
interface CoordinatesOwner {
    fun findCoordinates(): LayoutCoordinates?
}

/** The measured size in its packed form: width in the upper 32 bits, height in the lower. */
fun LayoutCoordinates.measuredSize(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

/**
 * Width is the upper half and height the lower, each read as a signed int: (100 shl 32) or 50
 * gives Size(100f, 50f).
 */
object SizeMath {
    /** A packed integer size as a size in floats. */
    @JvmStatic
    fun toFloatSize(packed: Long): Size = Size((packed shr 32).toInt().toFloat(), packed.toInt().toFloat())
}

/** The bounds at [offset] of [size]. */
fun SharedUtils.positionOf(offset: Offset, size: Size): Rect = Rect(offset, size)

/** A position in its packed form: x in the upper 32 bits, y in the lower, each a float's bits. */
fun SharedUtils.offsetOf(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The view model's coroutine scope. */
fun SharedUtils.scopeOf(owner: ViewModel): CoroutineScope = owner.viewModelScope

/** A position in its packed form ([packed]). */
class PointOffset(@JvmField val packed: Long) {
    companion object {
        /**
         * Unlike the other members, this is an Offset, not a packed Long.
         */
        val ZERO = Offset.Zero

        /** No position: both halves NaN. */
        const val UNSPECIFIED = 0x7FC000007FC00000L

        /**
         * Reads the upper half as a float's bits: offsetOf(1f, 2f) gives 1f back, and UNSPECIFIED
         * gives NaN.
         */
        @JvmStatic
        fun xOf(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    }
}

/** A text field's state as its IME action reads it: the handler of the action. */
interface FieldState {
    val actionHandler: (ImeActionValue) -> Unit
}

/** An IME action by its id. */
class ImeActionValue(@JvmField val value: Int)

/** A text field's keyboard options as its IME action reads them. */
interface ActionOptions {
    val imeAction: Int
}

/** Which selection handle is dragged. */
enum class HandleType { CURSOR, START, END }

/** A text field's selection as dragging a handle reads it. */
interface SelectionManager {
    fun dragPosition(): PointOffset?

    val fieldState: SelectionFieldState?

    val draggingHandle: State<*>

    fun textValue(): SelectionText

    val offsetMapping: OffsetMapping
}

interface SelectionFieldState {
    val textHolder: SelectionTextHolder?

    fun layoutResult(): SelectionLayout?
}

interface SelectionTextHolder {
    val text: CharSequence?
}

interface SelectionText {
    /** The selection in its packed form: start in the upper 32 bits, end in the lower. */
    val selection: Long
}

/** The laid out text of a field: positions into it and its lines. */
interface SelectionLayout {
    fun toLocalPosition(packed: Long): Long

    val paragraphs: SelectionParagraphs
}

interface SelectionParagraphs {
    fun lineAt(offset: Int): Int

    fun lineLeft(line: Int): Float

    fun lineRight(line: Int): Float

    fun lineTop(line: Int): Float

    fun lineBottom(line: Int): Float
}

fun OffsetMapping.toTransformed(offset: Int) = originalToTransformed(offset)

/**
 * A selection from 3 to 7 packs as (3 shl 32) or 7, and endOf gives 7 back.
 */
object TextSpan {
    /** The end of a selection in its packed form. */
    @JvmStatic
    fun endOf(packed: Long): Int = packed.toInt()

    // Start and end are compared in order, so TextRange(5, 2) and TextRange(2, 5) are not equal.
    @JvmStatic
    fun spansEqual(first: TextRange, second: TextRange) = first == second
}

/** A state whose value is read and written. */
typealias MutableValue = MutableState<Any?>

/** A list differ: submit hands it a new list (null clears) and a callback for when it is done. */
abstract class DiffHost {
    abstract fun submit(list: List<*>?, done: Runnable?)

    companion object {
        @JvmStatic
        fun submit(host: DiffHost, list: List<*>?, done: Runnable?) = host.submit(list, done)
    }
}

interface DiffPayload

/** A set of objects: its first [size] slots of [values] are the entries. */
class ObjectArraySet(@JvmField var values: Array<Any?>, @JvmField var size: Int)

interface ChangeSink

interface ChangeRecorder : ChangeSink {
    fun recordChange(value: Any)
}

/** Something holding a callback of one event. */
interface CallbackOwner {
    val callback: (CallbackEvent) -> Unit
}

interface CallbackEvent

fun ValueProvider.provideValue(): Any? = get()

/** A modifier node in a layout node's chain: its kinds, those of the nodes after it, the next node and the next delegate. */
abstract class ChainNode {
    abstract val kindMask: Int

    abstract val aggregateMask: Int

    abstract val child: ChainNode?

    abstract val nextDelegate: ChainNode?
}

/** A node that delegates to others, the first of them [firstDelegate]. */
abstract class DelegatingChainNode : ChainNode() {
    abstract val firstDelegate: ChainNode?
}

/** A layout node's chain of modifier nodes. */
interface NodeChain {
    val head: ChainNode?

    val tail: ChainNode
}

/** A modifier node that adds to the semantics. */
interface SemanticsSource {
    fun mergesDescendants(): Boolean

    fun clearsDescendants(): Boolean

    fun applyTo(config: SemanticsConfiguration)
}

var SemanticsConfiguration.isMerging: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) {
        isMergingSemanticsOfDescendants = value
    }

var SemanticsConfiguration.isClearing: Boolean
    get() = isClearingSemantics
    set(value) {
        isClearingSemantics = value
    }

/** A stack of chain nodes. */
class NodeVector(initial: Array<ChainNode?>) {
    /**
     * The stack always starts empty; the initial array only sets the starting capacity, and its
     * nodes are not added.
     */
    private val items = ArrayList<ChainNode>(initial.size)

    fun add(node: ChainNode) {
        items.add(node)
    }

    /**
     * Last added, first taken. On an empty stack this gives null rather than throwing, so a loop
     * can pop until null.
     */
    fun pop(): ChainNode? = if (items.isEmpty()) null else items.removeAt(items.size - 1)
}

/** A placeable as placing it reads it: its layout's placement scope, its offset and placing it with a layer. */
interface OwnedPlaceable {
    val layoutRef: PlacementLayout?

    /** The offset in its packed form: x in the upper 32 bits, y in the lower. */
    val apparentOffset: Long

    fun placeWithLayer(position: Long, zIndex: Float, layerBlock: Any)
}

interface PlacementLayout {
    val placementScope: PlacementContext
}

/** Where a placeable is placed. */
interface PlacementContext {
    fun placeAt(placeable: OwnedPlaceable, position: Long, zIndex: Float)
}

/** Something that places a placeable of its layout node. */
interface PlacementOwner {
    fun placeable(): OwnedPlaceable

    val layoutNode: Any?
}

/** A placement to make: the layer's block (null for none), the packed position and the z index. */
interface PlacementRequest {
    val layerBlock: Any?

    val position: Long

    val zIndex: Float
}

/**
 * The inverse of packInts' second half: lowerInt(packInts(1, -1)) is -1.
 */
object IntPairMath {
    /** The lower half of a packed pair. */
    @JvmStatic
    fun lowerInt(packed: Long): Int = packed.toInt()
}

/**
 * requireHost throws when the node has no host, and a node that is not a HostedNode fails the
 * cast.
 */
object CoreUtils {
    /** The owner (host view) a layout node is attached to. */
    @JvmStatic
    fun requireHost(layoutNode: Any?): Any = (layoutNode as HostedNode).host ?: throw IllegalStateException("LayoutNode should be attached to an owner")

    /**
     * The second int is masked so a negative one does not fill the upper half: packInts(1, -1) is
     * 0x00000001FFFFFFFF.
     */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}

/** A node attached to a host view. */
interface HostedNode {
    val host: Any?
}

/** The view hosting compositions: its placement scope and the handler of the Android views in it. */
interface ComposeHostView {
    val context: android.content.Context

    val placementScope: PlacementContext

    val `androidViewsHandler$ui_release`: AndroidViewsHandler
}

/** The Android views of a composition, each mapped to its layout node and back. */
interface AndroidViewsHandler {
    fun removeViewInLayout(view: View)

    val layoutNodeToHolder: MutableMap<Any?, Any?>

    val holderToLayoutNode: MutableMap<Any?, Any?>
}

/** A node that draws its content on a canvas. */
interface PlaceableNode {
    fun drawContent(canvas: DrawCanvas)
}

/** A scroll as accessibility observes it: its axes, their last values and the node's id. */
interface ScrollObservation {
    val horizontalAxis: ScrollAxisRange?

    val verticalAxis: ScrollAxisRange?

    var lastHorizontal: Float?

    var lastVertical: Float?

    val semanticsId: Int
}

/** The axis' current value. */
val ScrollAxisRange.reader: () -> Float
    get() = value

/** Accessibility for a composition's view: its virtual nodes, the focused one and the scroll axes it has announced. */
interface AccessibilityBridge {
    fun toVirtualViewId(semanticsId: Int): Int

    fun currentNodes(): Map<Int, Any?>

    val focusedVirtualViewId: Int

    val focusedNodeInfo: AccessibilityNodeInfo?

    fun boundsOf(entry: NodeEntry): android.graphics.Rect

    val view: View

    val horizontalScrollAxes: MutableMap<Int, ScrollAxisRange>

    val verticalScrollAxes: MutableMap<Int, ScrollAxisRange>

    fun notifySubtreeChanged(layoutNode: Any)
}

/** A semantics node accessibility knows. */
interface NodeEntry {
    val semanticsNode: EntryNode?
}

interface EntryNode {
    val layoutNode: Any?
}

fun MutableIntState.currentInt() = intValue

fun MutableIntState.updateInt(value: Int) {
    intValue = value
}

/** A preferences DataStore's name. */
interface PreferencesName {
    val name: String
}

object RouteUtils {
    @JvmStatic
    fun navigateTo(controller: NavController, route: String) = controller.navigate(route)
}

object CoroutineUtils {
    /** The continuation wrapped by its context's dispatcher (kotlin.coroutines.intrinsics.intercepted). */
    @JvmStatic
    fun <T> interceptedOf(continuation: kotlin.coroutines.Continuation<T>): kotlin.coroutines.Continuation<T> =
        continuation.intercepted()

    /** Launches [block] in [scope]; the mask's bits 1 and 2 leave the context and the start at their defaults. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, defaults: Int) =
        CoroutineLaunchers.launch(scope, context, start, block, defaults)

    /** The owner's default factory, as hiltViewModel() takes it (RouteContentLambda). */
    @JvmStatic
    fun defaultCreationExtras(owner: androidx.lifecycle.ViewModelStoreOwner, composer: Composer): androidx.lifecycle.ViewModelProvider.Factory =
        (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: androidx.lifecycle.ViewModelProvider.NewInstanceFactory()

    /**
     * The store keeps one model per class, so later calls with the same owner and class give the
     * first instance back; the factory and extras count only when it is created.
     */
    @JvmStatic
    fun viewModel(modelClass: Class<out androidx.lifecycle.ViewModel>, owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory,
        extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer): androidx.lifecycle.ViewModel =
        androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass.kotlin]
}

object StringHelpers {
    /**
     * Whitespace goes from both ends only: "  a b " gives "a b".
     */
    @JvmStatic
    fun trimmed(text: String): CharSequence = text.trim()
}

/** A dialog's visibility, held in a state. */
object DialogStates {
    /**
     * The state is held, not copied, so a write through either is seen by both.
     */
    @JvmStatic
    fun of(state: MutableState<Any?>) = DialogVisibility(state)
}

class DialogVisibility(@JvmField val visible: MutableState<Any?>)

/** Ends the first run from its last dialog: marks onboarding as completed. */
class SelectionResetTask(val owner: MainViewModel, completion: CoroutineContinuation?) : SuspendLambdaBase(2, completion), TwoArgFunction {
    /**
     * 0 before the first run, 1 once the write has been started; any other value means a resume
     * with no start.
     */
    var label = 0

    /**
     * A new instance for each launch, so each run has its own label.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation = SelectionResetTask(owner, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as CoroutineScope, completion as CoroutineContinuation) as SelectionResetTask).invokeSuspend(UnitResult.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                RuntimeHelpers.throwOnFailure(result)
                // The label moves to 1 before the write, so a resume after a suspension goes to
                // branch 1 and does not write again.
                label = 1
                // When the write suspends, the marker goes back up; the coroutine's resume calls
                // invokeSuspend again with the write's result.
                if (runFor(this) { owner.preference.setOnboardingCompleted() } === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            // A write that failed while suspended is thrown here; otherwise the write is already
            // done.
            1 -> RuntimeHelpers.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unit means the block is done.
        return UnitResult.INSTANCE
    }
}

// ModalSheetLambda

/** A function object of the given arity. */
typealias Lambda = kotlin.jvm.internal.Lambda<Any?>

/** The composer the compiled bodies are handed. */
typealias Composer = androidx.compose.runtime.Composer

typealias Modifier = androidx.compose.ui.Modifier

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope

typealias BoxWithConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope

/** Closes the innermost group: a node's when [node] is set, else a replaceable one. */
fun androidx.compose.runtime.Composer.end(node: Boolean) = if (node) endNode() else endReplaceableGroup()

typealias NodeApplier = Applier<*>

/** The animated value as a state. */
val Animatable<Float, AnimationVector1D>.valueState: State<Float>
    get() = asState()

/** The empty modifier. */
val ModifierCompanion.INSTANCE: Modifier
    get() = this

/** Composes no more: the composer does not build layout nodes. */
fun RuntimeHelpers.invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

/** The entries of a back stack (none for null). */
fun RuntimeHelpers.toEntryList(entries: List<*>?): List<*> = entries.orEmpty()

object ModalSheetHelpers {
    /** The dashboard shell's calls (DashboardComposeHelpers). */
    fun invalidApplier() = DashboardComposeHelpers.invalidApplier()

    fun animatedContent(targetState: Any?, modifier: Modifier?, transitionSpec: Any, contentAlignment: androidx.compose.ui.Alignment?, label: String,
        contentKey: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        DashboardComposeHelpers.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, defaults)

    @JvmStatic
    fun animatable(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)

    @JvmStatic
    fun subcomposeLayout(state: SubcomposeLayoutState?, modifier: Modifier?, measurePolicy: ((Any?, Any?) -> Any?)?, composer: Composer, changed: Int, defaults: Int) =
        LayoutHelpers.subcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults)
}

object CompositionLocals {
    @JvmField
    val LOCAL_DENSITY = LocalDensity

    @JvmField
    val keyboardController = androidx.compose.ui.platform.LocalSoftwareKeyboardController
}

/** Colours in their packed form. */
object ColorValues {
    /**
     * The colour's bits are kept as they are, so this Long can be compared with other packed
     * colours.
     */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** The fixed tint of the sound icon, which does not follow the theme. */
    @JvmField
    val ICON_TINT: Long = Color.Gray.value.toLong()
}

/** The brush's colour in its packed form. */
val SolidColor.color: Long
    get() = value.value.toLong()

object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit) =
        modifier.semantics(mergeDescendants, properties)
}

/** A height in pixels. */
class PixelHeight(@JvmField val px: Int)

/** The height in dp, as a number. */
fun Density.toDp(height: PixelHeight): Float = height.px / density

object ConstraintsHelpers {
    /**
     * An unbounded height is Constraints.Infinity, which toDp turns into a huge number. At density
     * 2.625, 840 px gives 320.
     */
    @JvmStatic
    fun maxHeight(constraints: Constraints) = PixelHeight(constraints.maxHeight)
}

/** A pager's current page. */
fun PagerState.getIndex() = currentPage

/** An AnimatedContent's scope as its items read it: the target size each content key reported. */
interface AnimatedContentRootScope {
    val targetSizeMap: MutableMap<Any?, Any?>
}

/** An item's visibility scope as AnimatedContent reads it: the size it animates to. */
interface AnimatedVisibilityScopeImpl {
    val targetSize: Any?
}

/** The scope an AnimatedContent's item composes in. */
class AnimatedContentItemScope

/** When an AnimatedContent item leaves: it is no longer shown and its target size is forgotten (kind 1). */
class VisibleContentDisposer(
    private val visible: MutableList<Any?>?,
    private val key: Any?,
    private val rootScope: AnimatedContentRootScope,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        // Takes out the first entry equal to the key only. With a null list, only the size map is
        // cleared.
        visible?.remove(key)
        rootScope.targetSizeMap.remove(key)
    }
}

/** A lazy layout's items: the saveable state of each and the provider of the items. */
class LazyItemContentFactory(@JvmField val saveableStateHolder: SaveableStateHolder?, @JvmField val itemProvider: () -> Any?)

/** The lazy layout's item provider, read from its state (kind 2). */
class ItemProviderLambda(private val kind: Int, private val state: State<*>?) : () -> Any? {
    /**
     * With no state, the provider is null.
     */
    override fun invoke(): Any? = state?.value
}

/** Which of a lazy layout's slots are kept for reuse: none is kept beyond the ones the layout still has, and any slot may be reused. */
class LazyItemReusePolicy(private val factory: LazyItemContentFactory?) : SubcomposeSlotReusePolicy {
    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) = Unit

    /**
     * Any slot given up may be reused for any other item, whatever its content.
     */
    override fun areCompatible(slotId: Any?, reusableSlotId: Any?) = true
}

/** A lazy layout's measure: its measure policy run in the subcompose scope (kind 5). */
class LazyMeasureLambda(private val factory: LazyItemContentFactory?, private val kind: Int, private val measurePolicy: ((Any?, Any?) -> Any?)?) :
    (Any?, Any?) -> Any? {
    /**
     * A null policy fails the cast at measure time, not when the lambda is made.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, constraints: Any?): Any? = (measurePolicy as (Any?, Any?) -> Any?).invoke(scope, constraints)
}

/** A text field's state as its cursor reads it: whether it has focus and where the cursor is drawn. */
interface CursorFieldState {
    fun hasFocus(): Boolean

    /** The cursor's rectangle at the offset in the laid out text. */
    fun cursorRect(offset: Int): Rect
}

/** A text selection. */
class TextSelectionRange(val range: TextRange) {
    companion object {
        /**
         * Collapsed when start equals end, that is, a cursor with nothing selected.
         */
        @JvmStatic
        fun isCollapsed(range: TextRange) = range.collapsed
    }
}

/** The cursor's blink: fully shown, then fading out and in again, for as long as it runs. */
class CursorBlinkEffect(private val alpha: Animatable<Float, AnimationVector1D>?, private val completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runFor(continuation as Continuation<*>) {
        // Snaps to fully shown first, so every blink starts visible and not from the alpha it was
        // left at.
        alpha?.snapTo(1f)
        alpha?.animateTo(0f, infiniteRepeatable(keyframes {
            // One cycle is 1000 ms: shown for 0 to 499, hidden for 500 to 999. The step at 499 to
            // 500 is near instant. The cycle repeats without end, so this block ends only when
            // cancelled.
            durationMillis = 1000
            1f at 0
            1f at 499
            0f at 500
            0f at 999
        }))
    }
}

/** Draws the field's content and, over it, the cursor at the selection, in the brush at the blink's alpha (kind 1). */
class CursorDrawLambda(
    private val alpha: Animatable<Float, AnimationVector1D>?,
    private val offsetMapping: OffsetMapping?,
    private val value: TextFieldValue,
    private val fieldState: CursorFieldState,
    private val brush: Brush?,
    private val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // With no animation the cursor is drawn opaque. The clamp keeps any overshoot within 0 to
        // 1.
        val cursorAlpha = (alpha?.value ?: 1f).coerceIn(0f, 1f)
        // With no brush, or when faded out, only the content is drawn.
        if (cursorAlpha == 0f || brush == null) return
        // The selection is an offset into the original text, so it is mapped into the shown text
        // when there is a mapping.
        val offset = offsetMapping?.originalToTransformed(value.selection.start) ?: value.selection.start
        val rect = fieldState.cursorRect(offset)
        // 2 dp in pixels: at density 3 the line is 6 px wide.
        val width = 2f * scope.density
        // Centred on the cursor's left edge but kept inside the field: with a 6 px line in a 300
        // px field, x is at most 297, so the line is never cut.
        val x = (rect.left + width / 2).coerceAtMost(scope.size.width - width / 2)
        scope.drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = cursorAlpha)
    }
}

/** Fades an entry in or out to [isCurrent]'s alpha, then tells [onFinished]. */
class AlphaAnimationEffect(
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val isCurrent: Boolean,
    private val spec: TweenSpec<Float>,
    private val onFinished: () -> Unit,
    private val completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runFor(continuation as Continuation<*>) {
        // onFinished runs only once the animation ends normally; a cancelled animation throws and
        // skips it.
        alpha.animateTo(if (isCurrent) 1f else 0f, spec)
        onFinished()
    }
}

/** Scales an entry to full size when it is the current one, else to 0.8. */
class ScaleAnimationEffect(
    private val scale: Animatable<Float, AnimationVector1D>,
    private val isCurrent: Boolean,
    private val spec: TweenSpec<Float>,
    private val completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runFor(continuation as Continuation<*>) {
        scale.animateTo(if (isCurrent) 1f else 0.8f, spec)
    }
}

/** An entry's transition is done (kind 4). */
class EntryFinishedLambda(private val entry: NavBackStackEntry?, private val kind: Int, private val state: NavigatorState?) : () -> Unit {
    override fun invoke() {
        // With no entry there is nothing to mark.
        if (entry != null) state?.markTransitionComplete(entry)
    }
}

/** The semantics of an entry's layer: it is a group the accessibility services traverse as one (kind 0). */
class EntrySemanticsLambda(private val entry: NavBackStackEntry?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
    }
}

/** A graph host's state follows its host's changes (kinds 7 and 8). */
class GraphStateLambda(private val kind: Int, private val state: State<*>?) : (Any?) -> Any? {
    /**
     * Only a mutable state takes the value; a read-only or null state leaves it unchanged, and
     * Unit is returned either way.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as? MutableState<Any?>)?.value = value
        return Unit
    }
}

/** The language sheet's start: follows the offered languages and the current choice. */
class SheetStartEffect(private val viewModel: SheetViewModel?, private val completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runFor(continuation as Continuation<*>) { viewModel?.start() }
}

/** A tap on a language of the sheet chooses it (kinds 1: a learning language, 2: another offered one). */
class SheetViewModelAction(private val viewModel: SheetViewModel?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(lang: Any?): Any? {
        // Anything that is not a Lang fails the cast and throws.
        viewModel?.select(lang as Lang)
        return Unit
    }
}

/** The start sheet's options: none are offered. */
val ScreenUiState.options: List<Any?>
    get() = emptyList()

/** Start on the start sheet: onboarding is done (kind 7). */
class ActivityScreenLambda(
    private val viewModel: ScreenViewModel?,
    private val activity: MainActivity?,
    private val callbacks: SpeakCallbacks?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel?.finish()
    }
}

/** A choice among the start sheet's options (kinds 1 and 2); there are none to choose. */
class ScreenViewModelLambda(private val viewModel: ScreenViewModel?, private val kind: Int) : (Any?) -> Unit {
    /**
     * There are no options, so a choice changes nothing.
     */
    override fun invoke(option: Any?) = Unit
}

/** The start sheet's links: kind 18 opens the terms of use; kind 17 (on the view model) has nothing to open. */
class ScreenActionLambda(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        // Only kind 18 acts; any other kind does nothing.
        if (kind == 18) (target as SpeakCallbacks?)?.onTermsOfUseClick()
    }
}

/** The start sheet's privacy policy link (kind 17). */
class SpeakCallbacksLambda(private val kind: Int, private val callbacks: SpeakCallbacks?) : () -> Unit {
    override fun invoke() {
        callbacks?.onPrivacyPolicyClick()
    }
}

/** The start sheet as ModalSheetLambda's kind 5 lays it out: the chosen language, Start and the legal links. */
@Composable
fun ScreenSheetContent(content: String, selected: Lang?, onStart: () -> Unit, onPrivacyPolicy: () -> Unit, onTermsOfUse: () -> Unit) {
    // No flag is shown until a language is chosen.
    selected?.let { com.fenlero.common.ui.CircularFlag(it.code, 48.dp) }
    Text(content, style = MaterialTheme.typography.titleLarge)
    VerticleSpace(16.dp)
    Button(onStart) { Text(stringResource(R.string.Start)) }
    VerticleSpace(16.dp)
    // Clickable before padding, so the padding is part of the area to tap.
    Text(stringResource(R.string.privacyPolicy), Modifier.clickable(onClick = onPrivacyPolicy).padding(8.dp), color = MaterialTheme.colorScheme.secondary)
    Text(stringResource(R.string.termsOfUse), Modifier.clickable(onClick = onTermsOfUse).padding(8.dp), color = MaterialTheme.colorScheme.secondary)
}

/** A pager's label: the title, the subtitle and the current page's label. */
@Composable
fun PageLabelContent(title: String?, subtitle: String?, label: Any?) {
    // Each null part is left out, and the label shows as its toString.
    Column {
        title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        subtitle?.let { Text(it) }
        label?.let { Text(it.toString()) }
    }
}

/** The updater a layout's materializer is handed for its node. */
fun skippableUpdaterOf(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** A BoxWithConstraints' constraints. */
val androidx.compose.foundation.layout.BoxWithConstraintsScope.b: Constraints
    get() = constraints
