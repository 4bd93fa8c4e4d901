/*
 * Waits 16 ms with CommonUtil.delay, then calls frameCallback with System.nanoTime() and returns
 * whatever the callback returns.
 */
package unnamed

class FrameTimeCoroutine(val frameCallback: Function1<*, *>, completion: CoroutineContinuation?)
    : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * Each invoke builds a fresh instance through create, which ignores the scope argument, and
     * starts it at state 0.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
            FrameTimeCoroutine(frameCallback, completion)

    override fun invoke(value: Any?, completion: Any?): Any? = (create
            (value as CoroutineScope, completion as CoroutineContinuation) as
            FrameTimeCoroutine).invokeSuspend(UnitValue.INSTANCE)

    var stateIndex: Int = 0
    override fun invokeSuspend(resumeValue: Any?): Any? {
        when (stateIndex) {
            0 -> {
                RuntimeHelpers.throwOnFailure(resumeValue)
                // Wait about one frame (16 ms) before reading the frame time.
                stateIndex = 1
                if (CommonUtil.delay(16L, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            // Resumed after the delay; a failed or cancelled delay is rethrown here, so
            // frameCallback does not run in that case.
            1 -> RuntimeHelpers.throwOnFailure(resumeValue)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // nanoTime is a monotonic clock reading, not wall-clock time.
        return frameCallback.invoke(System.nanoTime())
    }
}
