package unnamed

import androidx.work.CoroutineWorker
import java.util.concurrent.CompletableFuture
import kotlin.coroutines.Continuation

/** The future that receives a worker's foreground info. */
class SetForegroundCompleter {
    @JvmField
    val future = ForegroundInfoFuture()
}

/** A future completed by set. */
class ForegroundInfoFuture : CompletableFuture<Any?>() {
    /**
     * complete returns false once the future is done, so only the first set counts.
     */
    fun set(value: Any?): Boolean = complete(value)
}

/** getForegroundInfo for a hand-written state machine: the info, or COROUTINE_SUSPENDED and the machine resumed later. */
fun CoroutineWorker.getForegroundInfo(continuation: Continuation<*>): Any? = runFor(continuation) { getForegroundInfo() }
