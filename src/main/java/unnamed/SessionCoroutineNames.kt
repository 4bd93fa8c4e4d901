package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

// The coroutine glue of the first commit's gesture, text-input and loader files (SessionLoader,
// LoadAndApplyCoroutine, ScopedCollectRoutine, CollectFlowContinuation, GuardedResourceLoader,
// RetryRequestCoroutine …) under the names they give the library's classes and lambdas.

// produceState (ScopedCollectRoutine)

/** The state a produceState block writes. */
typealias ProducedState = MutableState<Any?>

/** The receiver of a produceState block: the state, in the coroutine of the effect that runs it. */
class ProduceStateScopeImpl(
    state: ProducedState,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

// Horizontal drag detection (LoadAndApplyCoroutine)

/** The first down of a drag; bit 2 of defaults leaves the pass at its default, down events already consumed count too. */
suspend fun AwaitPointerEventScope.awaitItem(defaults: Int): PointerInputChange =
    awaitFirstDown(requireUnconsumed = false)

/** The change that passes the horizontal touch slop, or null when the drag was cancelled or consumed. */
suspend fun AwaitPointerEventScope.awaitHandle(
    pointerId: PointerId,
    pointerType: PointerType,
    onTouchSlopReached: LastValueCallback
): PointerInputChange? = awaitHorizontalTouchSlopOrCancellation(pointerId, onTouchSlopReached::invoke)

/** Follows the pointer horizontally until it is up; false when the drag was cancelled. */
suspend fun AwaitPointerEventScope.applyUpdates(pointerId: PointerId, onDrag: UpdateCallback): Boolean =
    horizontalDrag(pointerId, onDrag::invoke)

/** Consumes the change that passed the slop and keeps the distance past it. */
class LastValueCallback(private val kind: Int, private val overSlop: FloatRef) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, over: Float) {
        change.consume()
        overSlop.element = over
    }
}

/** Hands each horizontal move to the drag callback and consumes it. */
class UpdateCallback(private val onDrag: (PointerInputChange, Float) -> Unit, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        onDrag(change, change.positionChange().x)
        change.consume()
    }
}

// The input session of a text field (CollectFlowContinuation)

typealias TextInputHost = TextInputService
typealias TextEditorValue = TextFieldValue
typealias InputOptions = ImeOptions

/** A text field's input state: whether it holds the focus, its open input session and its callbacks. */
class TextEditorState(
    var onValueChange: (TextFieldValue) -> Unit,
    var onImeActionPerformed: (ImeAction) -> Unit
) {
    var hasFocus = false
    var inputSession: TextInputSession? = null
    val processor = EditProcessor()
}

/** Opens the input session while the field is writable and focused, and closes it otherwise. */
class EditorSessionCollector(
    private val state: TextEditorState,
    private val host: TextInputHost,
    private val value: TextEditorValue,
    private val options: InputOptions,
    private val kind: Int
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && state.hasFocus) {
            startEditorSession(state, host, this.value, options)
        } else {
            finishEditorSession(state)
        }
    }
}

/** Starts an input session on the service; the edits it sends are applied and handed to the field. */
fun startEditorSession(state: TextEditorState, host: TextInputHost, value: TextEditorValue, options: InputOptions) {
    state.processor.reset(value, null)
    state.inputSession = host.startInput(
        value,
        options,
        { commands -> state.onValueChange(state.processor.apply(commands)) },
        state.onImeActionPerformed
    )
}

/** Closes the field's input session, if one is open. */
fun finishEditorSession(state: TextEditorState) {
    state.inputSession?.dispose()
    state.inputSession = null
}

// Loading under a lock (GuardedResourceLoader)

typealias AsyncLock = Mutex
typealias AsyncLockImpl = Mutex
typealias LoadedResource = Pair<Any?, Any?>

/** Loads a resource and releases what the load held. */
interface ResourceLoader {
    suspend fun loadAndRelease(): LoadedResource
}

/** Where resources are loaded from, by key and configuration. */
fun interface ResourceCache {
    fun load(key: ResourceKey, config: LoaderConfig): LoadedResource
}

class ResourceKey(@JvmField val value: Any?)

class LoaderConfig

/** The blocking load of a guarded loader. */
fun StateReader(kind: Int, loader: GuardedResourceLoader): () -> Any? = { loader.cache.load(loader.key, loader.config) }

/** Runs a blocking block so that cancelling the coroutine interrupts it. */
class InterruptibleTask(private val block: () -> Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runInterruptible { block() }
}

object CoroutineHelpers {
    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: suspend (CoroutineScope) -> Any?): Any? =
        withContext(context) { block(this) }
}

object DispatcherPool {
    @JvmStatic
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}

// Retried requests (RetryRequestCoroutine)

interface RequestResult

/** A result after which the request is settled. */
interface TerminalResult : RequestResult

class ErrorResult(@JvmField val error: Throwable, @JvmField val code: Int) : TerminalResult

fun interface RequestResultHolder {
    fun currentResult(): RequestResult
}

/** A request that can be prepared and loaded again. */
abstract class RequestRetrier(@JvmField val resultHolder: RequestResultHolder) {
    abstract suspend fun prepare()

    abstract suspend fun load(forceRefresh: Boolean): RequestResult

    companion object {
        @JvmStatic
        suspend fun loadResult(retrier: RequestRetrier, forceRefresh: Boolean): RequestResult = retrier.load(forceRefresh)
    }
}
