package unnamed

class FlowCollectionCoroutine(
    val currentUser: Repository,
    val wordPjList: StateFlowState,
    val lectionPackList: StateFlowState,
    val isSharedChecked: MutableBoolState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same DisposableObject receives all three state holders, and its last argument is
        // null.
        val flow = observeAsFlow(RepositoryCallback(currentUser, 5))
        flow.collect(
            DisposableObject(isSharedChecked, wordPjList, lectionPackList, null)
        )
    }
}
