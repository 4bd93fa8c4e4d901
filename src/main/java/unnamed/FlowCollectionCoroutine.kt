/*
 * Builds a flow from a RepositoryCallback over the current-user state, then collects it into a
 * DisposableObject that holds the shared-checked flag and both list states.
 */
package unnamed

import androidx.compose.runtime.State

class FlowCollectionCoroutine(
    val currentUser: State<*>,
    val wordPjList: State<*>,
    val lectionPackList: State<*>,
    val isSharedChecked: MutableBoolState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = observeAsFlow(RepositoryCallback(currentUser, 5))
        flow.collect(
            DisposableObject(isSharedChecked, wordPjList, lectionPackList, null)
        )
    }
}
