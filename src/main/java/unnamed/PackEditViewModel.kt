/*
 * Keeps the user's packs in a state flow loaded from PacksRepository. The packs are loaded on
 * construction and again after a pack is created. rename hands the pack's id, the new name and a
 * completion callback to UpdatePackNameContinuation.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.PacksRepository
import com.fenlero.model.data.Pack
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The user's own packs: making a new one and renaming one. */
class PackEditViewModel(val packsRepository: PacksRepository) : ViewModel() {
    val it get() = packsRepository
    val packs = MutableStateFlow<List<Pack>>(emptyList())

    init {
        // Until this first load finishes, collectors see the empty list.
        refreshPacks()
    }

    fun refreshPacks() {
        // Each call launches a separate load, so whichever finishes last sets the value.
        viewModelScope.launch { packs.value = packsRepository.userPacks() }
    }

    fun createPack() {
        // The callback ignores both of its arguments and only reloads the list.
        viewModelScope.launch { insertPackAndLection(this@PackEditViewModel) { _, _ -> refreshPacks() } }
    }

    fun rename(pack: Pack, name: String, onComplete: () -> Unit) {
        viewModelScope.launch { UpdatePackNameContinuation(this@PackEditViewModel, pack.pck, name, onComplete).invoke(this) }
    }
}
