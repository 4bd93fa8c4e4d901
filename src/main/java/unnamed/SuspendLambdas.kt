package unnamed

import android.view.MotionEvent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The compiled form of a suspend lambda, written out by hand: a
// function object that makes a fresh copy bound to its completion (create) and runs the state
// machine (invokeSuspend). The library's own base class is internal to kotlin-stdlib.

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<*>?
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TwoArgFunction = Function2<Any?, Any?, Any?>

abstract class SuspendLambdaBase(val arity: Int, private val completion: Continuation<*>?) :
    Continuation<Any?>, TwoArgFunction {

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<*>?): Continuation<*>?

    /** Runs from the current label; a failed resume arrives as a [FailedResult]. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failure is passed in as a FailedResult value. The state machine rethrows it with
            // throwOnFailure.
            val value = invokeSuspend(result.getOrElse { FailedResult(it) })
            // Once suspended, the machine resumes the completion itself later.
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            // A throw from the state machine reaches the completion as a failure instead of the
            // caller.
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
        // Any other value passes.
        if (result is FailedResult) throw result.exception
    }

    // Touch and sizes for ParallaxKt.

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class)
    fun pointerInteropFilter(modifier: Modifier, block: TouchFilterBlock): Modifier =
        modifier.pointerInteropFilter(onTouchEvent = block.onTouchEvent as (MotionEvent) -> Boolean)

    /** A size in its packed form. */
    @JvmStatic
    fun sizeOf(width: Int, height: Int): Long =
        (width.toFloat().toRawBits().toLong() shl 32) or (height.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

/** The touch handler of a pointerInteropFilter. */
class TouchFilterBlock(@JvmField val onTouchEvent: Function1<*, *>, defaults: Int, marker: Any?)

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object UnitResult {
    @JvmField
    val INSTANCE = Unit
}
