/*
 * Hands a CoroutineWorker's foreground info to a completer. Label 0 asks the worker for its
 * foreground info. The value arrives either at once or through a resume into label 1, and is then
 * stored with set on the completer's future. invoke builds a fresh instance each time, so every
 * invocation starts at label 0.
 */
package unnamed

import androidx.work.CoroutineWorker

class SetForegroundContinuation(
    @JvmField val activeCompleter: SetForegroundCompleter,
    @JvmField val worker: CoroutineWorker,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {

    /**
     * Holds activeCompleter across suspension so that label 1 can reach it after the resume. It
     * stays null until label 0 runs.
     */
    @JvmField
    var completer: SetForegroundCompleter? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
        return SetForegroundContinuation(this.activeCompleter, this.worker, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1Obj = p1 as CoroutineScope?
        val completionObj = p2 as Continuation<*>?
        val created = create(p1Obj, completionObj)
        return (created as SetForegroundContinuation).invokeSuspend(Unit.INSTANCE)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED
        var result = p0
        val activeCompleter: SetForegroundCompleter?
        // Label 0 requests the foreground info, label 1 resumes with it
        when (label) {
            0 -> {
                RuntimeHelpers.throwOnFailure(result)
                this.completer = this.activeCompleter
                activeCompleter = this.activeCompleter
                // Advanced before the call, so a resume after suspension enters label 1 rather
                // than asking the worker again.
                this.label = 1
                val foregroundInfo = this.worker.getForegroundInfo(this)
                if (foregroundInfo === coroutineState) {
                    return coroutineState
                }
                // When getForegroundInfo returns without suspending, its value goes to the future
                // in this same pass.
                result = foregroundInfo
            }
            1 -> {
                activeCompleter = this.completer
                RuntimeHelpers.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached on both paths; result is the foreground info, whether returned directly or
        // delivered on resume.
        activeCompleter!!.future.set(result)
        return Unit.INSTANCE
    }
}
