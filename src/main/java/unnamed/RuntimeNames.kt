@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_INTERFACE",
)

package unnamed

import androidx.collection.AllEmpty
import androidx.collection.ClonedMetadataCount
import androidx.collection.DefaultScatterCapacity
import androidx.collection.EmptyGroup
import androidx.collection.GroupWidth
import androidx.collection.Sentinel
import androidx.collection.group
import androidx.collection.h1
import androidx.collection.h2
import androidx.collection.hash
import androidx.collection.isFull
import androidx.collection.loadedCapacity
import androidx.collection.lowestBitSet
import androidx.collection.maskEmptyOrDeleted
import androidx.collection.normalizeCapacity
import androidx.collection.unloadedCapacity
import androidx.collection.writeMetadata
import androidx.collection.writeRawMetadata
import androidx.compose.animation.core.AnimationConstants
import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import androidx.compose.runtime.Applier
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Compose runtime and layout internals: the runtime and layout classes the files use, and the few
// pieces they call that the library keeps to itself.

/** A composable lambda: its key, its block and whether it is tracked, in the order the composable singletons give them. */
class ComposeContent(key: Int, block: Any, tracked: Boolean) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)

/** An element of a modifier chain. */
interface ModifierElement : Modifier.Element

/** The empty modifier (Modifier's companion). */
class EmptyModifier private constructor() {
    /**
     * Modifier itself is the empty chain. Chaining onto it returns the other modifier unchanged.
     */
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}

/** Two chained modifiers: the outer one's elements come first, as in Compose's CombinedModifier. */
class CombinedModifier(private val outer: ChainableModifier, private val inner: ChainableModifier) : ChainableModifier {
    /**
     * Outer is checked first, and inner is checked only when outer has no match.
     */
    override fun any(predicate: Function1<*, *>?): Boolean = outer.any(predicate) || inner.any(predicate)

    /**
     * Outer's result seeds inner's fold. For a chain of A then B, the result is op(op(initial, A),
     * B).
     */
    override fun foldIn(initial: Any?, operation: Function2<*, *, *>?): Any? = inner.foldIn(outer.foldIn(initial, operation), operation)
}

/** A holder of state values; MutableStateHolder keeps its two states on it. */
abstract class StateEntry

/** The arguments of a change-list operation, read by index. */
interface OperationArgs {
    fun getObject(index: Int): Any?
}

/** A start index the change list fills in after the operation is recorded. */
class IntHolder {
    @JvmField
    var value = 0
}

/**
 * A change-list operation as Compose's changelist.Operation: how many int and object arguments it
 * takes (defaults: the constructor's mask of defaulted arguments), and what it does to the nodes.
 */
abstract class Operation(val ints: Int, val objects: Int, defaults: Int) {
    /** The name of the object argument at [int]. */
    open fun c(int: Int): String = "ObjectParameter(offset=$int)"

    /**
     * Runs with the applier, the slot writer and the remember manager of the change list being
     * applied.
     */
    abstract fun OperationArgs.execute(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager)
}

/** The same operation, its two members under the names the Java operations override. */
abstract class ChangeOperation(ints: Int, objects: Int, defaults: Int) : Operation(ints, objects, defaults) {
    abstract fun evaluate(args: OperationArgs, applier: Applier<*>, writer: SlotWriter, rememberTracker: RememberManager)

    open fun getParameterName(index: Int): String = super.c(index)

    /**
     * getParameterName's default calls super.c, not c, so the two forwards do not loop. A Java
     * override of getParameterName renames the arguments.
     */
    override fun c(int: Int): String = getParameterName(int)

    /**
     * Forwards to evaluate, the member the Java operations implement.
     */
    override fun OperationArgs.execute(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) =
        evaluate(this, applier, slots, rememberManager)
}

/** A keyframe's value (Compose's KeyframesSpec.KeyframeEntity). */
class FloatHolder(@JvmField val value: Float?) {
    /** The easing from this keyframe to the next. */
    @JvmField
    var easing: androidx.compose.animation.core.Easing = androidx.compose.animation.core.LinearEasing
}

/** A keyframes config (Compose's KeyframesSpecConfig): its duration and its keyframes by time. */
abstract class IntKeyedMap {
    /**
     * Starts at Compose's default animation length of 300 ms until the config sets its own.
     */
    @JvmField
    var duration = AnimationConstants.DefaultDurationMillis

    @JvmField
    val map = IntObjectScatterMap()
}

/** androidx.collection's capacity steps, for the table's growth. */
object ScatterCapacity {
    @JvmStatic
    fun nextCapacity(capacity: Int) = androidx.collection.nextCapacity(capacity)
}

/**
 * The int-keyed open-addressing table of a keyframes config, as androidx.collection's
 * MutableIntObjectMap keeps it, its storage open to the insert the config inlines.
 */
class IntObjectScatterMap {
    @JvmField
    var metadata: LongArray = EmptyGroup

    @JvmField
    var keys = IntArray(0)

    @JvmField
    var values = arrayOfNulls<Any?>(0)

    @JvmField
    var capacity = 0

    @JvmField
    var size = 0

    @JvmField
    var growthLimit = 0

    init {
        // The default entry count is sized up so that many entries fit under the load limit. The
        // result is then rounded to a valid capacity.
        initializeStorage(unloadedCapacity(DefaultScatterCapacity))
    }

    private fun initializeStorage(initialCapacity: Int) {
        // The capacity is always 2^n - 1 and at least 7, so it can serve as a probe mask. For
        // example, 6 becomes 7 and 10 becomes 15.
        val newCapacity = if (initialCapacity > 0) maxOf(7, normalizeCapacity(initialCapacity)) else 0
        capacity = newCapacity
        // Holds one metadata byte per slot, plus the sentinel and the cloned bytes of the first
        // group, at 8 bytes per Long. For capacity 7: (7+1+7+7)/8 = 2 Longs.
        metadata = if (newCapacity == 0) EmptyGroup else LongArray((newCapacity + 1 + ClonedMetadataCount + 7) / 8).apply { fill(AllEmpty) }
        // The sentinel after the last slot stops scans from running past the end.
        writeRawMetadata(metadata, newCapacity, Sentinel)
        // Subtracts the size, so after a resize the limit counts only the room still free. At
        // capacity 7 the load limit is 6.
        growthLimit = loadedCapacity(newCapacity) - size
        keys = IntArray(newCapacity)
        values = arrayOfNulls(newCapacity)
    }

    /** The first empty or deleted slot on the probe sequence of [hash1]. */
    fun findFirstAvailableSlot(hash1: Int): Int {
        // The capacity is 2^n - 1, so masking with it wraps any offset into the table.
        val probeMask = capacity
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        // The caller must keep at least one slot empty or deleted, which growthLimit ensures. On a
        // full table this loop would never return.
        while (true) {
            val m = group(metadata, probeOffset).maskEmptyOrDeleted()
            if (m != 0L) {
                // lowestBitSet gives the index within the group of its first free byte. The mask
                // wraps it past the end.
                return (probeOffset + m.lowestBitSet()) and probeMask
            }
            probeIndex += GroupWidth
            // The step grows by one group each time (8, 16, 24 …). With a power-of-two table this
            // visits every group.
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    /** Moves every entry into storage of [newCapacity]. */
    fun resizeStorage(newCapacity: Int) {
        // Kept before initializeStorage replaces the arrays, so the entries can be copied out.
        val previousMetadata = metadata
        val previousKeys = keys
        val previousValues = values
        val previousCapacity = capacity
        initializeStorage(newCapacity)
        for (i in 0 until previousCapacity) {
            // Only full slots move, so deleted slots are dropped and the new table has none.
            if (isFull(previousMetadata, i)) {
                val previousKey = previousKeys[i]
                val hash = hash(previousKey)
                // Keys are already unique and the new table is empty, so the first free slot is
                // the place and no key comparison is needed.
                val index = findFirstAvailableSlot(h1(hash))
                // Stores the hash's low 7 bits, h2, as the slot's metadata. Passing the capacity
                // lets the cloned byte be written as well.
                writeMetadata(metadata, capacity, index, h2(hash).toLong())
                keys[index] = previousKey
                values[index] = previousValues[i]
            }
        }
    }
}

// A derived state's record (DerivedStateRecord, the runtime's DerivedSnapshotState.ResultRecord).

typealias DerivedStateObserver = androidx.compose.runtime.DerivedStateObserver

object EmptyIntValueMaps {
    /**
     * One shared empty map, so record checks with no dependencies allocate nothing.
     */
    val EMPTY: ObjectIntMap<StateObject> = emptyObjectIntMap()
}

/**
 * These four expose runtime members that are internal to Compose.
 */
fun Snapshot.snapshotId() = id

fun Snapshot.writeCount() = writeCount

fun Snapshot.invalidIds() = invalid

fun StateObject.firstRecord() = firstStateRecord

/** A derived state whose records are DerivedStateRecords: its calculation and how it brings a record up to date. */
interface DerivedStateImpl : StateObject {
    val calculation: () -> Any?

    fun currentRecord(readable: DerivedStateRecord, snapshot: Snapshot, forceDependencyReads: Boolean, calculation: () -> Any?): DerivedStateRecord
}

/** An observer told when a derived state's calculation starts and is done. */
interface DerivedObserverImpl : DerivedStateObserver {
    fun start()

    fun done()
}

/** The snapshot system's lock and record lookup (the runtime keeps its lookup private). */
object SnapshotKernel {
    val lock get() = androidx.compose.runtime.snapshots.lock

    /** The newest record of the chain from [r] that snapshot [id], with [invalid] ids, may read. */
    fun <T : StateRecord> findReadable(r: T, id: Int, invalid: SnapshotIdSet): T? {
        // Walks the whole chain, because records are not ordered by id.
        var current: StateRecord? = r
        var candidate: StateRecord? = null
        while (current != null) {
            val snapshotId = current.snapshotId
            // Id 0 marks a record no snapshot may read. A record is readable only if it was made
            // at or before this snapshot and is not among its invalid ids.
            if (snapshotId != 0 && snapshotId <= id && !invalid.get(snapshotId)) {
                // Keeps the highest readable id. For example, with records 3, 5 and 9, snapshot 7
                // and 5 invalid, record 3 is returned.
                candidate = if (candidate == null || candidate.snapshotId < snapshotId) current else candidate
            }
            current = current.next
        }
        // Null when no record is readable. Callers then use reportReadError.
        @Suppress("UNCHECKED_CAST")
        return candidate as T?
    }

    fun reportReadError(): Nothing =
        error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied")
}
