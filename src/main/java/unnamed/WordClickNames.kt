@file:JvmName("WordClickNames")
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import coil.compose.AsyncImagePainter
import com.fenlero.model.data.Lection
import com.fenlero.model.data.quiz.Word
import com.fenlero.uni.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// What WordClickLambda's kinds call: the Compose runtime, layout, navigation, image and pointer
// calls its kinds make, and the app's own pieces its word, quiz and coin kinds call.

// The composer calls the kinds make, on the real Composer.

fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/**
 * Another name for compoundKeyHash, the key hash of the current group.
 */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/**
 * Gives Composer.Empty when nothing has been remembered in this slot yet.
 */
fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

/** A reusable group keyed by the data key, as ReusableContentHost opens it. */
fun Composer.startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)

object UiConstants {
    val primaryAlignment: Alignment.Horizontal = Alignment.Start
    val secondaryAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    // Compose's marker for a slot with nothing remembered in it.
    val emptySlot: Any? = Composer.Empty
}

object ThemeLocals {
    /**
     * Read once, when ThemeLocals is first used, and kept from then on.
     */
    val colors = LocalColors.colorScheme
}

/** The constructor and setters of a layout node. */
object NodeCallbacks {
    val create = ComposeNode.constructor as () -> Any
    /**
     * Each setter is handed to Updaters.set, which writes the value onto the node only when it is
     * new or changed.
     */
    val setMeasurePolicy: Function2<*, *, *> = ComposeNode.setMeasurePolicy
    val setLocals: Function2<*, *, *> = ComposeNode.setCompositionLocalMap
    val setCompositeKeyHash: Function2<*, *, *> = ComposeNode.setCompositeKeyHash
}

object NodeUpdater {
    /** Sets the value on the node when inserting or when it changed. */
    fun update(composer: Composer, value: Any?, block: Function2<*, *, *>) = Updaters.set(composer, value, block)

    /** The composition locals in effect where the content composes. */
    fun currentState(composer: Composer): Any? = composer.currentCompositionLocalMap
}

/** The steps of an inlined layout. */
object Outlines {
    fun applyCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposerUtils.applyCompositeKeyHash(keyHash, composer, value, setter)

    /** Applies the materialized modifier to the new node and opens the content's group. */
    fun startContent(composer: Composer, content: Function3<*, *, *, *>, updaterComposer: Composer, changed: Int, key: Int) =
        ComposerUtils.startContent(changed, content, nodeUpdater(updaterComposer), composer, key)

    /**
     * The spread passes the flags on as the top-level endGroups' own varargs, not as one array
     * argument.
     */
    fun endGroups(composer: Composer, vararg nodes: Boolean) = unnamed.endGroups(composer, *nodes)

    /** Fails unless the value was given. */
    fun checkNotInstantiated(value: Any?) {
        if (value == null) throw NullPointerException("value was not instantiated")
    }
}

object MeasurePolicies {
    /** Places its one child at the top start, as large as the constraints allow it. */
    val content = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The size is the largest child width and height; with no children it is the minimum
        // constraints. Children of 40×10 and 20×30 give 40×30.
        layout(placeables.maxOfOrNull { it.width } ?: constraints.minWidth, placeables.maxOfOrNull { it.height } ?: constraints.minHeight) {
            // Every child is placed at the origin in list order, so later children are drawn over
            // earlier ones.
            placeables.forEach { it.place(0, 0) }
        }
    }
}

object EffectFunctions {
    /** CoroutineScope.launch with the compiled default mask: bit 1 leaves the context, bit 2 the start at their defaults. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        ScopeLaunchers.launchJob(scope, context, start, block, defaults)

    /**
     * Lets a caller holding the block untyped reach the typed launch above.
     */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        launch(scope, context, start, block as suspend CoroutineScope.() -> Unit, defaults)

    /** DisposableEffect(key) { effect() }, with the composer passed in. */
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> DisposableEffectResult, composer: Composer) =
        WordsCompose.disposableEffect(key, effect, composer)
}

object CommonFunctions {
    /**
     * Cancelled when the view model is cleared, together with everything launched in it.
     */
    fun scopeOf(owner: ViewModel): CoroutineScope = owner.viewModelScope

    /** A composable lambda remembered under the key. */
    fun lambdaFor(composer: Composer, key: Int, block: Any): Function2<Composer, Int, Unit> =
        composableLambda(composer, key, true, block) as Function2<Composer, Int, Unit>
}

/** A composable lambda made once under its key. */
fun ComposedLambda(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit

/**
 * Unpacks the raw constraints and measures the children inside the subcompose scope.
 */
fun MeasurePolicy.measure_3p2s80s(scope: SubcomposeMeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
    with(this) { scope.measure(measurables, LayoutConstraints(constraints).constraints) }

/** Constraints in their packed form. */
class LayoutConstraints(@JvmField val value: Long) {
    /**
     * Unpacks the long on every read; nothing is cached.
     */
    val constraints: Constraints
        get() = Constraints(value)
}

fun LazyLayoutItemProvider.itemCount(): Int = itemCount

fun LazyLayoutItemProvider.keyAt(index: Int): Any = getKey(index)

fun LazyLayoutItemProvider.indexOf(key: Any): Int = getIndex(key)

/** Makes a lazy layout's item content; its provider and its saveable state holder. */
class ItemContentFactory(@JvmField val itemProvider: () -> Any, @JvmField val stateHolder: Any)

/** An item's content remembered with its index and key. */
class CachedItem(@JvmField var index: Int, @JvmField val key: Any)

/** The measure scope a lazy layout hands its measure lambda. */
class ItemMeasureScope(@JvmField val factory: ItemContentFactory, scope: SubcomposeMeasureScope) : SubcomposeMeasureScope by scope

/** Runs when the item leaves: forgets the cached content. */
class DisposeLambda(private val kind: Int, private val item: CachedItem) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Nothing happens when the effect starts; all the work is in dispose.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = object : DisposableEffectResult {
        override fun dispose() {
            // An index of -1 marks the cached item as no longer at any position.
            item.index = -1
        }
    }
}

/** A scope that holds the state its content reads. */
class StateScope(@JvmField val state: MutableState<Any?> = mutableStateOf(null))

/** Whether a content is shown. */
class VisibilityHolder(@JvmField val visible: State<Boolean>)

/** A popup's place: whether it can be placed yet, and the coordinates of its parent. */
class PositionProvider {
    /**
     * Held as snapshot state, so readers recompose once a position can be calculated.
     */
    var canCalculatePosition by mutableStateOf(false)
    /**
     * A plain field rather than state: writing it alone triggers no recomposition.
     */
    var parentCoordinates: LayoutCoordinates? = null
}

class PositionLambda(private val provider: PositionProvider, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The coordinates are stored before the flag is set, so whatever reacts to the flag finds
        // them in place.
        provider.parentCoordinates = coordinates.parentLayoutCoordinates
        provider.canCalculatePosition = true
    }
}

object SemanticsBlocks {
    /** A popup's semantics: marks it a popup. */
    val block: SemanticsPropertyReceiver.() -> Unit = { popup() }
}

object ModifierSemantics {
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}

/** The content of a held state: its value, a composable, is composed. */
class StateContentLambda(private val kind: Int, private val state: State<*>) : (Composer, Int) -> Unit {
    /**
     * Reading state.value during composition makes a new content value recompose this; changed 0
     * leaves the content to decide for itself whether to skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (state.value as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}

/** A navigation destination with its composable content. */
class ComposableRoute(@JvmField val content: Function3<NavBackStackEntry, Composer, Int, Unit>)

/**
 * Like ComposableRoute, but the content takes one more argument before the back stack entry.
 */
class ComposeDestination(@JvmField val content: Function4<Any?, NavBackStackEntry, Composer, Int, Unit>)

/** The scope an animated content composes in. */
class AnimatedScope

/** As large as the box, which the placeholder fills. */
fun androidx.compose.foundation.layout.BoxScope.fillModifier(): Modifier = Modifier.matchParentSize()

object ContentScales {
    val imageScale = ContentScale.Crop
}

object Shapes {
    /**
     * The same radius in dp on all four corners.
     */
    fun rounded(radius: Int): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
}

object Boxes {
    fun box(modifier: Modifier, composer: Composer, changed: Int) = WordsCompose.box(modifier, composer, changed)
}

object DefaultContent {
    /** An empty box where no content was given. */
    fun render(modifier: Modifier, composer: Composer, changed: Int) = WordsCompose.box(modifier, composer, changed)
}

/** A TextAlign value, boxed as the screens box it. */
class TextAlignValue(@JvmField val value: Int)

/** Material's Text with the composer passed in: the text, modifier, packed colour and alignment are used. */
fun Texts.text(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: TextAlignValue?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    /**
     * Matches the boxed int against each TextAlign's hash code, which is its int value; a null or
     * unmatched value falls back to Unspecified.
     */
    val align = TextAlign.values().firstOrNull { it.hashCode() == textAlign?.value } ?: TextAlign.Unspecified
    (textComposable as ComposableLambda).invoke(text, modifier, color, align, composer, 0)
}

/**
 * color is a packed Color; toULong restores its unsigned bits.
 */
private val textComposable: @Composable (String, Modifier, Long, TextAlign) -> Unit = { text, modifier, color, align ->
    Text(text, modifier, Color(color.toULong()), textAlign = align)
}

/** The app's shared row pieces. */
object CommonComposables {
    /** A title over a value. */
    fun textPair(title: String, value: String, composer: Composer) =
        (textPairComposable as ComposableLambda).invoke(title, value, composer, 0)

    /**
     * A null modifier falls back to the plain Modifier; thickness is taken in dp.
     */
    fun divider(modifier: Modifier?, color: Long, thickness: Float, padding: Float, composer: Composer, changed: Int, defaults: Int) =
        (dividerComposable as ComposableLambda).invoke(modifier ?: Modifier, color, thickness, composer, 0)

    /** A row with its leading content and its text. */
    fun itemRow(
        modifier: Modifier, leading: Function2<Composer, Int, Unit>, overline: Any?, selected: Boolean, supporting: Any?,
        trailing: Function2<Composer, Int, Unit>?, headline: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int,
    ) = (itemRowComposable as ComposableLambda)
        .invoke(modifier, leading, trailing, headline, composer, 0)
}

private val textPairComposable: @Composable (String, String) -> Unit = { title, value ->
    Column {
        Text(title)
        Text(value)
    }
}

private val dividerComposable: @Composable (Modifier, Long, Float) -> Unit = { modifier, color, thickness ->
    HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/**
 * The headline takes the width left between leading and trailing, inset 16 dp on each side; all
 * three are centred vertically.
 */
private val itemRowComposable: @Composable (Modifier, Function2<Composer, Int, Unit>, Function2<Composer, Int, Unit>?, Function2<Composer, Int, Unit>) -> Unit =
    { modifier, leading, trailing, headline ->
        androidx.compose.foundation.layout.Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            leading(androidx.compose.runtime.currentComposer, 0)
            Box(Modifier.weight(1f).padding(horizontal = 16.dp)) { headline(androidx.compose.runtime.currentComposer, 0) }
            // No trailing slot is drawn when trailing is null.
            trailing?.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

/** Speaks the text with the chosen voice through the words' speaker; flag speaks it slowly. */
fun SpeakJob(model: WordViewModel, text: String, flag: Boolean, completion: kotlin.coroutines.Continuation<*>?): suspend (CoroutineScope) -> Unit =
    { model.wordsRepository.userRepository.textToSpeechSpeaker.speak(text, flag) }

object StaticRowContent {
    val slot: Function2<Composer, Int, Unit>? = null
}

/** A row's data: its title. */
class RowData(@JvmField val title: String)

/** The thing a row's tap opens. */
fun interface ClickTarget {
    fun open()
}

object RememberHelpers {
    /** A tap callback that opens the target. */
    fun rememberCallback(target: ClickTarget, kind: Int, composer: Composer): Function0<Unit> {
        val callback: () -> Unit = { target.open() }
        // A new callback is made and stored in the current slot on every call; nothing is read
        // back from the slot.
        composer.updateRememberedValue(callback)
        return callback
    }
}

class ContentLambda(private val kind: Int, private val row: RowData) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

class RowTextLambda(private val row: RowData) : (Composer, Int) -> Unit {
    /**
     * The title in the default text colour: Color.Unspecified is passed as its packed bits, with
     * no alignment.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (textComposable as ComposableLambda).invoke(row.title, Modifier, Color.Unspecified.value.toLong(), TextAlign.Unspecified, composer, 0)
    }
}

/** The content a scaffold shows. */
class ContentState

object StaticContent {
    /**
     * Draws nothing.
     */
    val header: Function2<Composer, Int, Unit> = { _, _ -> }
}

class ArrayContentLambda(private val state: ContentState, private val kind: Int, private val items: Array<Any?>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        // Composes the entries in array order; any entry that is not a two-argument function is
        // skipped.
        for (item in items) (item as? Function2<Composer, Int, Any?>)?.invoke(composer, 0)
    }
}

object Layouts {
    /** Material's Scaffold with a top bar and content. */
    fun scaffold(
        topBar: Function2<Composer, Int, Unit>, content: Function3<Any?, Composer, Int, Unit>, modifier: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, containerColor: Long, contentColor: Long, insets: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = (scaffoldComposable as ComposableLambda).invoke(topBar, content, composer, 0)
}

/**
 * The scaffold's inner padding is handed to content as its first argument.
 */
private val scaffoldComposable: @Composable (Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>) -> Unit = { topBar, content ->
    Scaffold(topBar = { topBar(androidx.compose.runtime.currentComposer, 0) }) { content(it, androidx.compose.runtime.currentComposer, 0) }
}

// The pointer and drag kinds.


/** An offset in its packed form: x in the high 32 bits, y in the low. */
object VelocityTracking {
    /**
     * Adds the change's position and time to the tracker's samples.
     */
    fun addChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}

/**
 * A mutable Long box that several callbacks can share.
 */
class LongCell(@JvmField var value: Long)

class FloatCell(@JvmField var value: Float)

/** Limits a drag's delta. */
fun interface DeltaLimiter {
    /**
     * Returns the part of the delta that is allowed to apply.
     */
    fun limit(delta: Float): Float
}

// The app kinds: a quiz word spoken through a channel, the web page and lection routes.

/** A word to speak, with its text and whether slowly. */
class WordEvent(@JvmField val word: Word, @JvmField val text: String, @JvmField val flag: Boolean) : UiEvent

/** Sends the event to the channel's collectors. */
fun EventChannel.take(event: UiEvent) {
    (events as kotlinx.coroutines.flow.MutableSharedFlow<UiEvent>).tryEmit(event)
}

object Navigation {
    /**
     * The route must match a destination in the graph, or navigate throws
     * IllegalArgumentException.
     */
    fun navigate(router: NavController, route: String) = router.navigate(route)
}

object Routes {
    /** A lection's words, opened from its pack. */
    fun lectionRoute(pack: String, lection: Lection): String = UrlBuilder.wordsListEditUrl(pack, lection)
}

/** The value picked on a recommended page (kind 17, which no screen starts); the model has no member that takes it, so nothing is stored. */
class IntUpdateJob(private val model: ReviewViewModel, private val value: Int, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Before a lection opens, the shared state picked for another screen is cleared. */
fun MainViewModel.reset() {
    // copy keeps every other field of the state; only avatarReceived and filePath are reset.
    uiState.value = uiState.value.copy(avatarReceived = false, filePath = null)
}

/** The activity's dialog. */
object ActivityDialog {
    fun show(content: Function2<Composer, Int, Unit>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        (dialogComposable as ComposableLambda).invoke(content, onDismiss, composer, 0)
}

/**
 * With the default dialog properties, a back press or a tap outside calls onDismiss.
 */
private val dialogComposable: @Composable (Function2<Composer, Int, Unit>, Function0<*>) -> Unit = { content, onDismiss ->
    Dialog({ onDismiss.invoke() }) { content(androidx.compose.runtime.currentComposer, 0) }
}

class ActivityContentLambda(private val onClose: Function0<*>, private val activity: MainActivity, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}

class CallbackLambda(private val callback: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The callback's result is dropped; this lambda always returns Unit.
        callback.invoke()
    }
}

/** The painter's state as the kinds read it, through a value. */
val AsyncImagePainter.State.value: AsyncImagePainter.State get() = this
