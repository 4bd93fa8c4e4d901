package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The compiled form of a suspend lambda, as the first commit's files write it out by hand: a
// function object that makes a fresh copy bound to its completion (create) and runs the state
// machine (invokeSuspend). The library's own base class is internal to kotlin-stdlib.

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<*>?
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias SuspendLambda = SuspendLambdaBase
typealias CoroutineImpl = SuspendLambdaBase
typealias ResultHelpers = RuntimeHelpers
typealias ResultUtil = RuntimeHelpers
typealias SuspendState = CoroutineSingletons
typealias SuspendMarker = CoroutineSingletons

/** Marks a function object as a suspend function. */
interface SuspendFunction

abstract class SuspendLambdaBase(val arity: Int, private val completion: Continuation<*>?) :
    Continuation<Any?>, TwoArgFunction {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>?

    /** Runs from the current label; a failed resume arrives as a [FailedResult]. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrElse { FailedResult(it) })
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        @Suppress("UNCHECKED_CAST")
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}

/** Runs a suspend block for a hand-written state machine: its result, or COROUTINE_SUSPENDED and the machine resumed later. */
fun <T> runFor(continuation: Continuation<*>, block: suspend () -> T): Any? {
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}

class FailedResult(@JvmField val exception: Throwable)

object RuntimeHelpers {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is FailedResult) throw result.exception
    }
}

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object UnitResult {
    @JvmField
    val INSTANCE = Unit
}
