/*
 * Holds a derived state's cached value for one snapshot record, together with the state objects it
 * read and a hash of the records those reads saw. isValid reuses the value when the snapshot's id
 * and write count match the cached pair. Otherwise it calls computeDependencyHash, which wraps
 * hashOf in start and done calls on every registered derived-state observer, and compares the
 * result with resultHash. SnapshotKernel.lock guards the dependencies reference and the cached id
 * and count, but hashing runs outside the lock. assign and create let the snapshot system copy
 * records and allocate new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.DerivedState
import androidx.collection.ObjectIntMap

class DerivedStateRecord : StateRecord {
    constructor(): super() {
        // A new record has no dependencies and the UNSET value, so isValid returns false for it
        // until a value is stored.
        dependencies = EmptyIntValueMaps.EMPTY
        value = UNSET
    }

    /**
     * Copies dependencies, value and resultHash from another record of this class; the cast throws
     * for any other record type, and cachedSnapshotId and cachedWriteCount are not copied.
     */
    override fun assign(value: StateRecord) {
        val other = value as DerivedStateRecord

        dependencies = other.dependencies
        this.value = other.value
        resultHash = other.resultHash
    }

    override fun create(): StateRecord = DerivedStateRecord()

    var dependencies: ObjectIntMap<StateObject>
    var value: Any? = UNSET
    var resultHash: Int = 0

    var cachedSnapshotId = 0
    var cachedWriteCount = 0

    fun isValid(derivedState: DerivedState<*>, snapshot: Snapshot): Boolean {
        val lock = SnapshotKernel.lock
        val readNeeded = synchronized(lock) {
            !(this.cachedSnapshotId == snapshot.snapshotId() &&
                    this.cachedWriteCount == snapshot.writeCount())
        }
        // The value must have been computed; when a read is needed it is valid only if the fresh
        // dependency hash still equals the hash saved with the value.
        val valid = this.value !== UNSET &&
                (!readNeeded || this.resultHash == computeDependencyHash(derivedState, snapshot))
        if (valid && readNeeded) {
            synchronized(lock) {
                // Update the cached values to make the next calculation faster.
                this.cachedSnapshotId = snapshot.snapshotId()
                this.cachedWriteCount = snapshot.writeCount()
            }
        }
        return valid
    }

    private inline fun hashOf(
            dependencies: ObjectIntMap<StateObject>,
            snapshot: Snapshot,
            initialHash: Int
    ): Int {
        var result = initialHash
        val keys = dependencies.keys
        val values = dependencies.values
        val metadata = dependencies.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slot = metadata[groupIndex]
                // A group whose eight metadata bytes are all empty or deleted is skipped.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Every group scans eight slots except the last. With lastIndex 3, groupIndex
                    // 0 gives 0 - 3 = -3, inv 2, and ushr 31 gives 0, so 8 slots. groupIndex 3
                    // gives inv of 0 = -1, ushr 31 is 1, so 7 slots, and the loop then stops.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slotIndex in 0 until slotCount) {
                        // Metadata bytes below 0x80 mark filled slots.
                        if ((slot and 0xffL) < 0x80L) {
                            val index = (groupIndex shl 3) + slotIndex
                            val stateObject = keys[index] as StateObject
                            // Only dependencies whose stored int equals 1 are hashed; all others
                            // are skipped.
                            if (values[index] == 1) {
                                // For a derived dependency, the readable record is passed through
                                // its currentRecord with its calculation, and the record that call
                                // returns is hashed instead.
                                val record = if (stateObject is DerivedStateImpl) {
                                    val candidateVersionRecord = SnapshotKernel.findReadable(
                                            stateObject.firstStateRecord,
                                            snapshot.snapshotId(),
                                            snapshot.invalidIds()
                                    ) ?: SnapshotKernel.reportReadError()

                                    val candidate = candidateVersionRecord as DerivedStateRecord

                                    stateObject.currentRecord(candidate, snapshot, false, stateObject.calculation)
                                } else {
                                    SnapshotKernel.findReadable(
                                            stateObject.firstRecord(), snapshot.snapshotId(),
                                            snapshot.invalidIds()
                                    ) ?: SnapshotKernel.reportReadError()
                                }

                                // Mixes record identity with snapshot id. From seed 7 with one
                                // record of identity hash h and snapshot id s, the result is (217
                                // + h) * 31 + s, so a replaced record or a new snapshot id changes
                                // the hash unless the values collide.
                                result = (result * 31 + System.identityHashCode(record)) * 31 + record.snapshotId
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
        return result
    }

    fun computeDependencyHash(
            derivedState: DerivedState<*>,
            snapshot: Snapshot
    ): Int {
        val dependencies = synchronized(SnapshotKernel.lock) {
            this.dependencies
        }
        // An empty map returns the seed 7 without notifying observers; a map with no entry equal
        // to 1 also yields 7.
        if (dependencies.size != 0) {
            val observers = CommonUtil.derivedStateObservers()

            val startCount = observers.size
            if (startCount > 0) {
                val content = observers.content
                var i = 0
                do {
                    (content[i] as DerivedStateObserver as DerivedObserverImpl).start()
                } while (++i < startCount)
            }

            var result = 7
            try {
                result = hashOf(dependencies, snapshot, result)
            } finally {
                // done runs even when hashOf throws, for example from reportReadError.
                val doneCount = observers.size
                if (doneCount > 0) {
                    val content = observers.content
                    var i = 0
                    do {
                        (content[i] as DerivedStateObserver as DerivedObserverImpl).done()
                    } while (++i < doneCount)
                }
            }
            return result
        }
        return 7
    }

    companion object {
        @JvmField
        val UNSET = Any()
    }
}
