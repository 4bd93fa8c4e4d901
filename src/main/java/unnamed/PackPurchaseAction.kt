/*
 * Runs a pack purchase through the repository and turns the returned status into at most one UI
 * event on the view model's events flow.
 */
package unnamed

import com.fenlero.data.repository.PacksRepository
import com.fenlero.model.data.Pack

class PackPurchaseAction(
    private val owner: PackViewModel,
    private val pack: Pack
) {
    suspend operator fun invoke() {
        val status = owner.packsRepository.processPack(pack)

        if (status == PacksRepository.PackOrLectionStatus.InsufficientCoin) {
            owner.events.emit(UiEvent.InsufficientCoinEvent)
        } else if (status is PacksRepository.PackOrLectionStatus.LectionOpen) {
            owner.events.emit(UiEvent.LectionEvent(pack, status.lec))
        } else if (status is PacksRepository.PackOrLectionStatus.PackLectionPurchaseComplete) {
            owner.events.emit(UiEvent.LectionEvent(pack, status.lec))
        } else if (status is PacksRepository.PackOrLectionStatus.PackPurchaseComplete) {
            owner.events.emit(UiEvent.PackEvent(status.pack))
        } else if (status is PacksRepository.PackOrLectionStatus.PurchaseOpen) {
            owner.events.emit(UiEvent.PackEvent(status.pack))
        } else if (status == PacksRepository.PackOrLectionStatus.Default) {
            // Nothing to send for the default status
        }
    }
}
