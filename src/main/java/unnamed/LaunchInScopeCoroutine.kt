package unnamed

class LaunchInScopeCoroutine(val dispatcherHolder: DispatcherHolder,
                             val flow: FlowSource,
                             val block: TwoArgFunction,
                             completion: CoroutineContinuation?): CoroutineImpl(2, completion), TwoArgFunction {
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
            LaunchInScopeCoroutine(dispatcherHolder, flow, block, completion)

    override fun invoke(value: Any?, completion: Any?): Any? = (create(value as ScopeHandle,
            completion as CoroutineContinuation) as LaunchInScopeCoroutine).invokeSuspend(UnitValue.INSTANCE)

    var stateIndex: Int = 0

    override fun invokeSuspend(resumeValue: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                ResultUtil.throwOnFailure(resumeValue)
                val dispatcher = dispatcherHolder.computationDispatcher
                val scope = dispatcherHolder.computationScope
                val wrappedBlock = BlockWrapperLambda(dispatcherHolder, block, null)
                // Set first so that a resume after coroutineScope suspends lands in state 1.
                stateIndex = 1
                // The flow is run inside coroutineScope, so this coroutine completes only after
                // every child launched there has finished.
                if (CoroutineBuilders.coroutineScope(
                                ExclusiveRunLambda(flow, dispatcher, wrappedBlock, scope, null), this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultUtil.throwOnFailure(resumeValue)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached either when coroutineScope returns without suspending or after it resumes at
        // state 1.
        return UnitValue.INSTANCE
    }
}
