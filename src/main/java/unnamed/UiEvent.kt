package unnamed

import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack

/** Something a screen asks its view model to do, or a view model tells its screen. */
interface UiEvent {
    object InsufficientCoinEvent : UiEvent
    data class LectionEvent(val pack: Pack, val lec: Lection) : UiEvent
    data class PackEvent(val pack: Pack) : UiEvent
}

/** What opening a lection of a pack came to. */
sealed class PurchaseEvent {
    /**
     * Being sealed, PurchaseEvent has only these three cases, so a when over it needs no else
     * branch.
     */
    object InsufficientCoin : PurchaseEvent()
    data class PackPurchased(val pack: Pack) : PurchaseEvent()
    data class LectionOpened(val pack: Pack, val lec: Lection) : PurchaseEvent()
}
