package io.sentry.okhttp

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlin.coroutines.Continuation
import unnamed.runFor

/** Flow operators under the short names the first commit's files call them by. */
@Suppress("ClassName")
object f {
    /** Maps each value through a suspend block, as the flow's map does. */
    @JvmStatic
    fun <T> B(transform: Any, flow: Flow<T>): Flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        val block = transform as suspend (T) -> Any?
        return flow.map { block(it) }
    }

    /** Collects the flow to its end. */
    @JvmStatic
    suspend fun g(flow: Flow<*>) = flow.collect()

    /** Collects the flow to its end for a hand-written state machine, which is resumed when it ends. */
    @JvmStatic
    @JvmName("collectFor")
    fun g(flow: Flow<*>, continuation: Continuation<*>): Any? = runFor(continuation) { flow.collect() }

    /** Passes a value on only when it differs from the one before. */
    @JvmStatic
    fun <T> k(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Collects the flow into the collector for a hand-written state machine, which is resumed when it ends. */
    @JvmStatic
    fun <T> h(flow: Flow<T>, collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
        runFor(continuation) { flow.collect(collector) }

    /** Collects the flow into the collector. */
    @JvmStatic
    @JvmName("collectInto")
    suspend fun <T> h(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** Maps each value through a suspend block, cancelling the block for a value when a newer one arrives. */
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> z(transform: suspend (T) -> Any?, flow: Flow<T>): Flow<Any?> = flow.mapLatest(transform)
    /** The entries of an enum, from its values. */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun <E : Enum<E>> n(entries: Array<E>): kotlin.enums.EnumEntries<E> = kotlin.enums.enumEntries(entries)

    /** Rounds to the nearest whole number, as kotlin.math's roundToInt. */
    @JvmStatic
    fun F(value: Float): Int = value.roundToInt()
}
