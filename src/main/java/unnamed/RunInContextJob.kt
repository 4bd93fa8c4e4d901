package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Runs the input's block on the given context; the block's result is discarded
fun runInContextJob(context: CoroutineContext, input: ContextJobInput): suspend CoroutineScope.() -> Unit = {
    withContext(context, ContextJobBlock(input, null))
}
