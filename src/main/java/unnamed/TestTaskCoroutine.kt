/*
 * Finishes a test after a one-second pause, as a two-state suspend lambda. State 0 logs the test
 * type's parameter at debug priority, tagged from the coroutine scope, then delays; state 1
 * resumes after the delay. After the pause the finisher runs first and the optional listener is
 * told afterwards.
 */
package unnamed

import com.fenlero.model.data.quiz.TestType
import logcat.LogPriority

class TestTaskCoroutine(
    val testFinisher: TestFinisher,
    val listener: TestListener?,
    val testType: TestType,
    completion: CoroutineContinuation?
) : SuspendLambdaBase(2, completion), TwoArgFunction {
    var label = 0
    var scope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val coroutine = TestTaskCoroutine(testFinisher, listener, testType, completion)
        // The coroutine scope passed in is kept only for deriving the log tag.
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as CoroutineScope, completion as CoroutineContinuation) as TestTaskCoroutine)
            .invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label == 0) {
            RuntimeHelpers.throwOnFailure(result)
            val scope = this.scope as CoroutineScope
            val testType = this.testType
            val level = LogPriority.DEBUG
            val logger: Logger = LoggerDefaults.instance
            // The message string is built only when the logger accepts it.
            if (logger.isLoggable()) {
                logger.log(level, LogTags.tagOf(scope), "TEST TASK: " + testType.objParam)
            }
            this.label = 1
            if (CommonHelpers.delay(1000L, this) === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            RuntimeHelpers.throwOnFailure(result)
        }
        // Runs on both paths, and only after the delay has completed without failure.
        testFinisher.finish()
        val listener = this.listener
        if (listener != null) {
            (listener as TestListenerImpl).onFinished()
        }
        return UnitResult.INSTANCE
    }
}
