/*
 * Casts the item source to ItemSourceImpl and hands its collector a ListSinkCollector built over a
 * new list, the label collector and zero.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectItemsCoroutine(
    val itemSource: ItemSource,
    val currentLabel: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any?>()
        // Throws ClassCastException if itemSource is not an ItemSourceImpl.
        val inner = (itemSource as ItemSourceImpl).collector
        inner.collectItems(ListSinkCollector(list, currentLabel, 0))
    }
}
