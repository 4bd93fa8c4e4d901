package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** One-off events a view model sends to its screen. */
sealed class CommonEvent {
    object NavigateToMain : CommonEvent()

    data class ShowSnackbar(val message: String, val actionLabel: String? = null) : CommonEvent()
}

/** Delivers each event once, to the screen collecting them. */
class EventManager {
    /**
     * Buffered, so send suspends only once the buffer is full.
     */
    private val channel = Channel<CommonEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to exactly one collector; two collectors would split the
     * events between them.
     */
    val events: Flow<CommonEvent> = channel.receiveAsFlow()

    suspend fun send(event: CommonEvent) = channel.send(event)
}
