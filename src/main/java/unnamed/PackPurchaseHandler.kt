/*
 * Asks the packs repository to process a pack and lection, then turns the returned status into a
 * purchase event on the view model's event stream.
 */
package unnamed

import com.fenlero.data.repository.PacksRepository
import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack

class PackPurchaseHandler(
    private val viewModel: PackViewModel,
    private val pack: Pack,
    private val lection: Lection
) {
    suspend operator fun invoke() {
        when (val status = viewModel.packsRepository.processPackAndLection(
            pack = pack,
            lec = lection
        )) {
            // Both lection statuses emit LectionOpened with this handler's pack and the status's
            // lection; both pack statuses emit PackPurchased with the status's pack; any other
            // status emits nothing.
            PacksRepository.PackOrLectionStatus.InsufficientCoin ->
                viewModel.events.emit(value = PurchaseEvent.InsufficientCoin)

            is PacksRepository.PackOrLectionStatus.PurchaseOpen ->
                viewModel.events.emit(value = PurchaseEvent.PackPurchased(status.pack))

            is PacksRepository.PackOrLectionStatus.LectionOpen ->
                viewModel.events.emit(value = PurchaseEvent.LectionOpened(pack, status.lec))

            is PacksRepository.PackOrLectionStatus.PackLectionPurchaseComplete ->
                viewModel.events.emit(value = PurchaseEvent.LectionOpened(pack, status.lec))

            is PacksRepository.PackOrLectionStatus.PackPurchaseComplete ->
                viewModel.events.emit(value = PurchaseEvent.PackPurchased(status.pack))

            else ->
                {}
        }
    }
}
