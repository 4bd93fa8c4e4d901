package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the block with the value, then signals the given scope once it has finished
fun invokeAndCallback(
    block: suspend (Any?) -> Any?,
    value: Any?,
    scope: CoroutineScope,
): suspend CoroutineScope.() -> Unit = {
    block(value)
    val signal = CompletionSignal()
    ScopeSignals.complete(scope, signal)
}
