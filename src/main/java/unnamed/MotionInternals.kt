package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

// The animation, drag, fling and scroll pieces of Compose, and the few members the motion files call
// in another form.

/** Calls a function object whose argument type is not known here. */
@Suppress("UNCHECKED_CAST")
operator fun Function1<*, *>.invoke(value: Any?): Any? = (this as Function1<Any?, Any?>).invoke(value)

/** The newest value still waiting in the channel, or null when there is none. */
fun <E> ReceiveChannel<E>.pollLatest(): E? = tryReceive().getOrNull()
