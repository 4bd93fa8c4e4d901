/*
 * Base for nodes a job tracks as handlers. A node reports itself active with no list of its own,
 * keeps the job it belongs to, and receives a cancellation cause through onCancellation. dispose
 * detaches the node using compare-and-set loops over the job's state. When the node is the state
 * itself, dispose resets that state to EMPTY_ACTIVE; when the state holds a node list, it marks
 * and unlinks the node there.
 */
package unnamed

abstract class JobNode : LockFreeLinkedListNode(), DisposableHandle, Incomplete, Function1<Throwable?, Unit> {

    /**
     * Must be assigned before dispose, parent or toString runs, since reading a lateinit early
     * throws.
     */
    lateinit var job: JobSupport

    override val isActive: Boolean
        get() = true

    override val list: NodeList?
        get() = null

    override fun dispose() {
        val currentJob = job
        while (true) {
            val state = currentJob.K()
            if (state !is JobNode) {
                // A state with a node list is where this node may be linked, so it is unlinked
                // there; any other non-node state leaves nothing to do.
                if (state is Incomplete && state.list != null) {
                    // unlink this node from the job's node list
                    while (true) {
                        val next = h()
                        if (next is Removed) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        val removedRef = LockFreeLinkedListNode.t
                        // One Removed wrapper per next node is cached and reused across retries.
                        var removed = removedRef.get(next) as Removed?
                        if (removed == null) {
                            removed = Removed(next)
                            removedRef.set(next, removed)
                        }
                        while (true) {
                            val nextRef = LockFreeLinkedListNode.r
                            if (nextRef.compareAndSet(this, next, removed)) {
                                next.e()
                                return
                            }
                            // If the field still holds next, the swap is retried; otherwise the
                            // outer loop rereads it.
                            if (nextRef.get(this) !== next) {
                                break
                            }
                        }
                    }
                }
                return
            }
            // A different node as the job's state leaves nothing for this node to reset.
            if (state !== this) {
                return
            }
            // this node is the job's only state: reset the job to the empty active state
            while (true) {
                val stateRef = JobSupport.r
                if (stateRef.compareAndSet(currentJob, state, EMPTY_ACTIVE)) {
                    return
                }
                if (stateRef.get(currentJob) !== state) {
                    break
                }
            }
        }
    }

    open val parent: Job
        get() = job

    abstract fun onCancellation(cause: Throwable?)

    override fun toString(): String =
        "${javaClass.simpleName}@${hexAddress(this)}[job@${hexAddress(job)}]"
}
