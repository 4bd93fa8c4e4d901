/*
 * Suspending wrapper that runs the given task's execute once.
 */
package unnamed

class TaskRunRoutine(
    private val task: SuspendTask,
) {
    suspend fun run() {
        task.execute()
    }
}
