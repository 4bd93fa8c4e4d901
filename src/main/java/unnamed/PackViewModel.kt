/*
 * Holds one pack, fetched from the packs repository by the key that load stores; refresh re-reads
 * that same key, so a later refresh fetches the same pack again. Opening a lection is handed to
 * PackPurchaseHandler, which runs in the view model's scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.LectionRepository
import com.fenlero.data.repository.PacksRepository
import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** One pack with its lections: opening a lection, adding one to an own pack. */
class PackViewModel(val packsRepository: PacksRepository, val lectionRepository: LectionRepository) : ViewModel() {
    val pack = MutableStateFlow<Pack?>(null)
    val events = MutableSharedFlow<Any>()
    private var key: Triple<Long, Long, String>? = null

    fun load(pck: Long, owner: Long, lang: String) {
        key = Triple(pck, owner, lang)
        refresh()
    }

    fun refresh() {
        // Before any load the key is null, so refresh returns without fetching.
        val (pck, owner, lang) = key ?: return
        viewModelScope.launch { pack.value = packsRepository.pack(pck, owner, lang) }
    }

    fun openLection(pack: Pack, lection: Lection) {
        viewModelScope.launch { PackPurchaseHandler(this@PackViewModel, pack, lection)() }
    }

    fun newLection(pack: Pack) {
        viewModelScope.launch { PackLectionInserter(pack) }
    }
}
