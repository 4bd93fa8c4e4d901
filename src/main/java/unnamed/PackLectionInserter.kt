/*
 * Stores the pack's lection through lectionRepository, then calls refresh() once the insert
 * returns.
 */
package unnamed

import com.fenlero.model.data.Pack

suspend fun PackViewModel.PackLectionInserter(
    packs: Pack
) {
    lectionRepository.insertPackLection(packs.pck, packs.owner)
    refresh()
}
