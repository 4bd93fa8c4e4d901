package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.PacksRepository
import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/** The packs of the learning language. */
data class PacksUiState(val lang: String)

data class InsufficientCoinEvent(val lang: String) : UiEvent
data class OpenLectionEvent(val pack: Pack, val lec: Lection) : UiEvent
data class OpenPackEvent(val pack: Pack) : UiEvent

/** The events a view model sends its screen, one at a time. */
class EventChannel {
    /**
     * No replay and no buffer: emit suspends until every subscriber has taken the event, and an
     * event sent with no subscriber is dropped.
     */
    private val flow = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> get() = flow

    suspend fun emit(event: UiEvent) = flow.emit(event)

    /** emit for a hand-written state machine, which is resumed once the event is taken. */
    @JvmName("emitFor")
    fun emit(event: UiEvent, continuation: Continuation<*>): Any? = runFor(continuation) { flow.emit(event) }
}

class PacksViewModel(val packsRepository: PacksRepository) : ViewModel() {
    /**
     * lang is "" until a language is set.
     */
    val uiState = MutableStateFlow(PacksUiState(lang = ""))
    val events = EventChannel()

    /** The discover packs, kept while the dashboard is on the back stack, so that it comes back with them and nothing below them moves. */
    val discoverPacks = packsRepository.observeDiscoverPack().stateIn(viewModelScope, SharingStarted.Eagerly, emptyMap())
}
