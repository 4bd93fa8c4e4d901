/*
 * Runs the task and removes its entry from the owner's active entries even if it throws.
 */
package unnamed

class ScopedTaskRunner(
    private val task: SuspendTask,
    private val owner: TaskOwner,
    private val entry: TaskEntry
) {
    suspend operator fun invoke() {
        try {
            task.execute()
        } finally {
            owner.activeEntries.remove(entry)
        }
    }
}
