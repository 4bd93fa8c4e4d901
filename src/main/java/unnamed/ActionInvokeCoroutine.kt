/*
 * Runs the stored suspend action with the host's context, the pair's left value cast as input, and
 * its right value.
 */
package unnamed

class ActionInvokeCoroutine(
    val action: suspend (ActionContext, ActionInput, Any?) -> Any?,
    val request: ActionHost
) {
    suspend fun run(scope: ValuePair) {
        action.invoke(request.context, scope.left as ActionInput, scope.right)
    }
}
