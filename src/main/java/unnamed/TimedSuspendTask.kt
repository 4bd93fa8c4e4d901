/*
 * Sends the stored delayMillis value into state's channel, suspending the caller while send cannot
 * yet deliver it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedSuspendTask(
    private val state: ChannelOwner,
    private val delayMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val channel = state.channel
        channel.send(delayMillis)
    }
}
