package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlero.data.datasource.TextToSpeechManager
import com.fenlero.data.repository.LanguageRepository
import com.fenlero.model.data.SettingModel
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.ui.MainActivity
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.produceIn
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// The flow and coroutine plumbing the collectors and suspend lambdas call.

typealias Action1 = Function1<Any?, Any?>

/** A collector in its compiled form: emit takes the continuation and may answer COROUTINE_SUSPENDED. */
interface ValueCollector {
    // COROUTINE_SUSPENDED means the value is not yet taken; the continuation is resumed once it
    // is.
    fun emit(value: Any?, continuation: CoroutineContinuation): Any?
}

/** The collector a suspended emit resumes. */
interface EmittingCollector : ValueCollector

/** Holds the value a collection stopped at. */
class ResultHolder {
    @JvmField
    var value: Any? = null
}

/** Whether a collector has already let a value through. */
class FlagHolder {
    @JvmField
    var value: Boolean = false
}

/** Thrown by a collector to stop its flow; owner tells which collector threw it. */
class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed") {
    /**
     * No stack trace is filled in, so throwing it to stop a flow stays cheap.
     */
    override fun fillInStackTrace(): Throwable = this
}

/** Cancels the block still running for an older value. */
class ChildCancellationException : CancellationException("Child of the scoped flow was cancelled") {
    /**
     * No stack trace, as with AbortFlowException: it steers control flow, not reports an error.
     */
    override fun fillInStackTrace(): Throwable = this
}

/** The drop-while collector for a predicate whose result arrives as Any?. */
@Suppress("UNCHECKED_CAST")
fun FilteringCollector(flag: FlagHolder, delegate: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) =
    FilteringCollector(flag, delegate, predicate as suspend (Any?) -> Boolean)

/** The take-while collector for a predicate whose result arrives as Any?. */
@Suppress("UNCHECKED_CAST")
fun FilteringFlowCollector(transform: suspend (Any?) -> Any?, downstream: FlowCollector<Any?>) =
    FilteringFlowCollector(transform as suspend (Any?) -> Boolean, downstream)

/** Kind 0 emits each value's transform (map); kind 1 emits it only when it is not null (mapNotNull). */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val result = transform(value)
        // Kind 0 passes nulls on; every other kind drops them.
        if (kind == 0 || result != null) downstream.emit(result)
    }
}

/** A collector that may emit only from the coroutine it was made for. */
class SafeCollector(
    private val collector: FlowCollector<Any?>,
    private val collectContext: CoroutineContext,
) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        // Once released, any further emit fails with IllegalStateException.
        check(!released) { "Flow invariant is violated: emission after the collector was released" }
        val emitContext = coroutineContext
        // Only the job is compared, so a dispatcher change inside the same coroutine passes, but
        // an emit from a launched child fails.
        check(emitContext[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is prohibited"
        }
        collector.emit(value)
    }

    fun releaseIntercepted() {
        released = true
    }
}

/** A flow produced into a channel in the scope that consumes it. */
class SessionSource(private val flow: Flow<Any?>) {
    /**
     * The producing coroutine is a child of the scope; cancelling the scope stops the flow's
     * collection.
     */
    fun produceChannel(scope: CoroutineScope): ReceiveChannel<Any?> = flow.produceIn(scope)
}

/** Receives each value of a collected flow. */
fun interface Collector {
    suspend fun accept(value: Any?)
}

class CollectorAdapter(private val collector: Collector, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) = collector.accept(value)
}

/** The holder's state as the flows its collectors read. */
val FlowHolder.flow: Flow<Any?> get() = state
/**
 * A state flow is a shared flow that replays its current value first to each new collector.
 */
val FlowHolder.sharedFlow: SharedFlow<Any?> get() = state

/** Keeps the latest value of the holder's flow. */
class CollectLambda(private val kind: Int, private val owner: FlowHolder) : FlowCollector<Any?> {
    @JvmField
    var latest: Any? = null

    override suspend fun emit(value: Any?) {
        // Only the last value is kept; earlier ones are overwritten.
        latest = value
    }
}

/** Takes every value of a shared flow and does nothing with it. */
object SharedFlowCollector : FlowCollector<Any?> {
    /**
     * A shared flow's collect never returns on its own, so collecting with this keeps a
     * subscription open until cancelled.
     */
    override suspend fun emit(value: Any?) = Unit
}

class FlowPayload(@JvmField val value: Any?)

/** Owns the flow a fetch-and-collect task collects, and the latest value it produced. */
class FlowOwner(@JvmField val values: Flow<Any?>) {
    @JvmField
    var latest: Any? = null
}

class OwnerFlow(private val owner: FlowOwner, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = owner.values.collect(collector)
}

/** Hands each value with the owner's latest one to content and keeps what it answers. */
class OwnerCollectTask(
    private val owner: FlowOwner,
    completion: Continuation<*>?,
    private val content: suspend (Any?, Any?) -> Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // The answer becomes the next call's first argument, a running fold; it starts from null.
        owner.latest = content(owner.latest, value)
    }
}

/** Collects the flow, cancelling the action for a value when a newer one arrives. */
suspend fun collectWith(flow: Flow<Any?>, action: suspend (Any?) -> Unit) = flow.collectLatest(action)

/** A source whose items are collected into a sink. */
interface ItemSource

class ItemSourceImpl(@JvmField val collector: ItemCollector) : ItemSource

class ItemCollector(private val items: Flow<Any?>) {
    suspend fun collectItems(sink: FlowCollector<Any?>) = items.collect(sink)
}

/** Adds each value to the list, then hands it on. */
class ListSinkCollector(
    private val list: MutableList<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Added before emitting, so the list holds the value even when downstream throws or is
        // cancelled.
        list.add(value)
        downstream.emit(value)
    }
}

/** Base of a restricted suspend lambda (one taking its receiver and its completion). */
abstract class RestrictedSuspendLambdaBase(completion: Continuation<*>?) : SuspendLambdaBase(2, completion)

object SourceHelpers {
    /** Receives every element of the channel until it closes. */
    @JvmStatic
    fun consume(source: ReceiveChannel<Any?>, continuation: Continuation<*>): Any? = runFor(continuation) {
        // The loop suspends between elements and ends when the channel closes; a close with a
        // cause rethrows that cause here.
        for (element in source) Unit
    }
}

/** A state observed through snapshots, and the latest value taken from it. */
class ObservableSource(@JvmField val state: State<Any?>) {
    @JvmField
    var latest: Any? = null
}

class StateReader(private val kind: Int, private val source: ObservableSource) : () -> Any? {
    /**
     * Reading value inside the snapshot flow registers the read, so a change of the state triggers
     * a new emission.
     */
    override fun invoke(): Any? = source.state.value
}

class SourceTransform(private val source: ObservableSource, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}

class SourceCollector(private val source: ObservableSource) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        source.latest = value
    }
}

/**
 * The flow emits read's result again each time a state it read changes, skipping results equal to
 * the last one.
 */
object SharedUtils {
    /** The values a state read takes, as a flow. */
    @JvmStatic
    fun observe(read: () -> Any?): Flow<Any?> = snapshotFlow(read)

    /** Whether a packed offset is specified (not NaN, NaN). */
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = packed != packFloats(Float.NaN, Float.NaN)
}

/** The input a mapper works on: its items. */
class PendingInput(private val items: List<Any?>) {
    fun items(): List<Any?> = items
}

class WrappedInput(@JvmField val items: MutableList<Any?>, @JvmField var changed: Boolean)

object CollectionUtils {
    @JvmStatic
    fun toMutableCopy(items: Collection<Any?>): MutableList<Any?> = items.toMutableList()
}

/** Runs a block when the producer's channel closes. */
class ProcessFlowBlock(private val block: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The block's result is discarded.
        block.invoke()
    }
}

interface ResourceFetcher {
    suspend fun fetch(request: FetchRequest): Any?
}

interface FetchSource {
    suspend fun fetch(request: FetchRequest, attempt: Int): Any?
}

class FetchRequest(@JvmField val key: Any?)

/** A block run on another context. */
class ContextJobInput(@JvmField val block: suspend CoroutineScope.() -> Unit)

class ContextJobBlock(private val input: ContextJobInput, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = input.block(scope)
}

class ActionContext
class ActionInput
class ActionHost(@JvmField val context: ActionContext)

val ValuePair.left: Any? get() = first
val ValuePair.right: Any? get() = second

/** Ends the scope once its work is done. */
class CompletionSignal : CancellationException("The block has finished")

object ScopeSignals {
    /**
     * A CancellationException cancels the scope and all its children without being reported as a
     * failure.
     */
    @JvmStatic
    fun complete(scope: CoroutineScope, signal: CompletionSignal) = scope.cancel(signal)
}

/** A suspend action run with its owner as receiver. */
open class SuspendRunner(@JvmField val action: suspend (SuspendRunner) -> Unit)

fun interface SuspendTask {
    suspend fun execute()
}

class TaskEntry
class TaskOwner {
    @JvmField
    val activeEntries: MutableList<TaskEntry> = mutableListOf()
}

interface StateHolder

/** Runs its action when disposed and passes on the actions sent to it. */
open class ActionHolder(@JvmField val action: () -> Unit) : StateHolder {
    /**
     * No replay or buffer: emit waits until each subscriber has taken the value, and a value
     * emitted with no subscribers is lost.
     */
    val sharedFlow = MutableSharedFlow<Any?>()
}

fun interface ActionSink {
    fun accept(action: Any?)
}

class ActionSinkCollector(private val sink: ActionSink, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(value)
}

enum class HostSignal { Default }

class SignalHost {
    /**
     * Same rule: no replay and no buffer, so signals sent before anyone collects are lost.
     */
    val signals = MutableSharedFlow<HostSignal>()
}

class SignalSource {
    val signal = MutableSharedFlow<Any?>()
}

class ChannelOwner(@JvmField val channel: SendChannel<Long>)

/** The values several states combine into. */
class CombinedSink {
    @JvmField
    var values: List<Any?> = emptyList()
}

/** Puts each value with the three states' current values into the sink. */
class CombinedStateEmitter(
    private val sink: CombinedSink,
    private val first: State<*>,
    private val second: State<*>,
    private val third: State<*>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The states are read at each emit, so the list is the value and their values at that
        // moment, in that order.
        sink.values = listOf(value, first.value, second.value, third.value)
    }
}

/** Observes the user's data, keeping the latest value. */
class UserDataObserver(@JvmField val userSource: UserDataSource) {
    @JvmField
    var userData: Any? = null
}

class UserDataSource(@JvmField val observeUserData: Flow<Any?>)

class UserDataCollector(private val owner: UserDataObserver, completion: Continuation<*>?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.userData = value
    }
}

/** A value loaded with the count of it. */
class CachedEntry(@JvmField val key: Int, @JvmField val count: Int, @JvmField val value: Any?)

interface CacheSource {
    fun load(continuation: Continuation<*>): Any?
    fun counter(): CacheCounter
}

interface CacheCounter {
    fun count(): Any?
}

/** A loop that runs until cancelled, a handle to dispose and a listener registration. */
fun interface RunLoop {
    suspend fun collect()
}

fun interface Disposable {
    fun dispose()
}

interface Registration

fun interface RegistrationImpl : Registration {
    fun unregister()
}

/** The base of a suspend lambda of one argument (its completion). */
abstract class SuspendingLambdaBase(val arity: Int, private val completion: Continuation<*>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(completion: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure is handed to the body wrapped as FailedResult rather than thrown, so the
            // body decides how to treat it.
            val value = invokeSuspend(result.getOrElse { FailedResult(it) })
            // When the body suspends, nothing is passed on now; completion is resumed only with a
            // final result.
            if (value === kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            // A throw from the body completes the completion with that failure instead of escaping
            // resumeWith.
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}

object ResultChecks {
    @JvmStatic
    fun throwIfFailure(result: Any?) = RuntimeHelpers.throwOnFailure(result)
}

/** The unit value, under its Java name. */
val Unit.INSTANCE: Unit get() = this

/** A collector that hands each value on (the operator's kind is kept). */
class ForwardingCollector(private val downstream: FlowCollector<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

/** Finds the next match from an index: the pair of its index and length, or null. */
interface NextMatchFunction : (Any?, Any?) -> Any?

interface SequenceSource : Sequence<Any?>

/** Walks the ranges between the matches of a CharSequenceMatchSequence (limit: endExclusive, when positive). */
class DelimitedRangesIterator(private val sequence: CharSequenceMatchSequence) : Iterator<IntRange> {
    /**
     * -1: next range not yet computed; 0: no more ranges; 1: nextItem holds the next range.
     */
    private var nextState = -1
    /**
     * A start outside the input is clamped: -3 becomes 0, and 20 on a 10-character input becomes
     * 10.
     */
    private var currentStartIndex = sequence.startIndex.coerceIn(0, sequence.input.length)
    private var nextSearchIndex = currentStartIndex
    private var nextItem: IntRange? = null
    private var counter = 0

    private fun calcNext() {
        val input = sequence.input
        // A negative search index means the last range was already produced.
        if (nextSearchIndex < 0) {
            nextState = 0
            nextItem = null
            return
        }
        val limit = sequence.endExclusive
        // With limit n at most n ranges come out, the nth holding the rest of the input; counter
        // only advances when a limit is set.
        if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
            // A start at the end gives an empty range: input "a," split at the comma ends with
            // 2..1.
            nextItem = currentStartIndex..input.lastIndex
            nextSearchIndex = -1
        } else {
            @Suppress("UNCHECKED_CAST")
            val match = sequence.nextMatch.invoke(input, nextSearchIndex) as Pair<Int, Int>?
            if (match == null) {
                nextItem = currentStartIndex..input.lastIndex
                nextSearchIndex = -1
            } else {
                val (index, length) = match
                // For "a,b" with a match at 1 of length 1 this gives 0..0, and the next range
                // starts at 2.
                nextItem = currentStartIndex until index
                currentStartIndex = index + length
                // An empty match moves the search on by one, so the same position is not matched
                // again forever.
                nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
            }
        }
        nextState = 1
    }

    override fun next(): IntRange {
        if (nextState == -1) calcNext()
        // Called after the last range, next throws NoSuchElementException.
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem as IntRange
        nextItem = null
        // Reset so the following call computes a fresh range.
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }
}

/** A list iterator over size elements that cannot change the list. */
abstract class ListIteratorBase(@JvmField protected var index: Int, private val size: Int) : ListIterator<Any?> {
    /**
     * index runs from 0 to size; neither bound is checked when it is changed.
     */
    override fun hasNext(): Boolean = index < size
    override fun hasPrevious(): Boolean = index > 0
    override fun nextIndex(): Int = index
    override fun previousIndex(): Int = index - 1
}

abstract class PairBase
interface PairMarker

object ExceptionHandlerKey {
    @JvmField
    val INSTANCE: CoroutineExceptionHandler.Key = CoroutineExceptionHandler
}

typealias DisposableHandle = kotlinx.coroutines.DisposableHandle
typealias Job = kotlinx.coroutines.Job

/** A job's state before it completes: whether it is active, and the list of its handlers. */
interface Incomplete {
    val isActive: Boolean
    val list: NodeList?
}

/** A node of a doubly linked list whose removal marks the node's next link with [Removed]. */
open class LockFreeLinkedListNode {
    @Volatile
    @JvmField
    var _next: Any? = this

    @Volatile
    @JvmField
    var _prev: Any? = this

    @Volatile
    @JvmField
    var _removedRef: Removed? = null

    /** The next node, or the mark of this node's removal. */
    fun h(): Any = _next!!

    /** Makes this node's previous link skip the nodes removed before it. */
    fun e() {
        // Each removed predecessor is unlinked by pointing its own predecessor's next at this
        // node; the loop ends at the first predecessor not removed.
        while (true) {
            val prev = _prev as LockFreeLinkedListNode
            if (prev._next !is Removed) return
            val prevPrev = prev._prev as LockFreeLinkedListNode
            // Whether or not this compare-and-set wins, _prev still steps back one node and the
            // check repeats.
            r.compareAndSet(prevPrev, prev, this)
            _prev = prevPrev
        }
    }

    companion object {
        /**
         * The updater finds _next by name; the field has to stay a volatile var of this class.
         */
        @JvmField
        val r: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Any::class.java, "_next")

        @JvmField
        val t: AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Removed> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode::class.java, Removed::class.java, "_removedRef")
    }
}

/** Marks the next link of a removed node: ref is the node that followed it. */
class Removed(@JvmField val ref: LockFreeLinkedListNode)

/** The handlers of a job with more than one. */
class NodeList : LockFreeLinkedListNode(), Incomplete {
    override val isActive: Boolean
        get() = true

    override val list: NodeList
        get() = this
}

private class EmptyState(override val isActive: Boolean) : Incomplete {
    /**
     * No handler list is attached yet.
     */
    override val list: NodeList?
        get() = null
}

/** The state of an active job with no handlers. */
@JvmField
val EMPTY_ACTIVE: Any = EmptyState(true)

/** A job whose state is a node, a node list or empty; K reads it and r changes it. */
abstract class JobSupport : Job {
    // Starts active with no handlers; a change goes through r's compare-and-set on this field.
    @Volatile
    @JvmField
    var _state: Any? = EMPTY_ACTIVE

    fun K(): Any? = _state

    companion object {
        @JvmField
        val r: AtomicReferenceFieldUpdater<JobSupport, Any> =
            AtomicReferenceFieldUpdater.newUpdater(JobSupport::class.java, Any::class.java, "_state")
    }
}

/**
 * Uses the identity hash, so an overridden hashCode does not affect it; two objects may still
 * share a value.
 */
fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))

typealias MutableBoolState = MutableState<Boolean>

class RepositoryCallback(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

/** The values a state read takes, as a flow. */
fun observeAsFlow(read: () -> Any?): Flow<Any?> = SharedUtils.observe(read)

/** On each user the screen's choices start afresh: the shared box is unchecked and both lists are emptied. */
class DisposableObject(
    private val isSharedChecked: MutableBoolState,
    private val wordPjList: State<*>,
    private val lectionPackList: State<*>,
    completion: Continuation<*>?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // All three are reset together, so the box is never left checked over lists from the
        // previous user.
        isSharedChecked.value = false
        @Suppress("UNCHECKED_CAST")
        (wordPjList as MutableState<List<Any?>>).value = emptyList()
        @Suppress("UNCHECKED_CAST")
        (lectionPackList as MutableState<List<Any?>>).value = emptyList()
    }
}

class PrefetchFlowHolder(val flow: Flow<Any?>)

/** Keeps the latest prefetched value in [prefetched]. */
class PrefetchCollector(
    activity: MainActivity,
    task: Job,
    reviewViewModel: ReviewViewModel,
    settings: FenleroPreference,
    private val prefetched: State<*>,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // prefetched must be a MutableState, or this cast fails with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (prefetched as MutableState<Any?>).value = value
    }
}

/** The action DelayedSourceCollector performs before it follows the settings. */
fun interface SourceAction {
    fun perform()
}

/** The stored settings, as DelayedSourceCollector follows them. */
val MainViewModel.settingsFlow: Flow<SettingModel> get() = preferences.getObserveSettingModel()

/** While sound is on, starts the speech engine in the learning language, so the first word is spoken without waiting for it. */
class SettingsCollectorFlow(
    activity: MainActivity,
    source: SourceAction,
    private val warmUp: TextToSpeechManager,
    private val languageStore: LanguageRepository,
    kind: Int
) : FlowCollector<SettingModel> {
    override suspend fun emit(value: SettingModel) {
        // first() suspends until the language flow gives a value and reads it once per settings
        // value; with sound off nothing runs.
        if (value.isAudio) warmUp.voices(languageStore.observeSelectedLang.first().locale)
    }
}
