/*
 * Invokes the stored suspend action with the supplied coroutine scope and the stored payload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowInvokeCoroutine(
    val action: suspend (CoroutineScope, FlowPayload) -> Any?,
    val payload: FlowPayload
) {
    suspend fun run(scope: CoroutineScope) {
        action.invoke(scope, payload)
    }
}
