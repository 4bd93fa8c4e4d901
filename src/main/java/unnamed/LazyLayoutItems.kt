@file:OptIn(ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** The compiled lazy layout's item content (LazyLayoutItemContentFactoryKt) and its prefetcher. */
object LazyLayoutItems {
    /** SkippableItem: the item at the index, its saveable state kept under its key. */
    @JvmStatic
    fun skippableItem(provider: LazyLayoutItemProvider, stateHolder: Any, index: Int, key: Any, composer: Composer, changed: Int) =
        (item as ComposableLambda)
            .invoke(provider, stateHolder as SaveableStateHolder, index, key, composer, 0)


    /** The prefetcher: in this Compose (1.7) the prefetch state schedules its own work, so it has nothing to compose. */
    @JvmStatic
    fun prefetcher(prefetchState: Any?, itemContentFactory: Any?, subcomposeLayoutState: Any?, composer: Composer, changed: Int) {
    }

    /**
     * Each item's saveable state is kept under its key. A moved item keeps its state, and an index
     * reused by another item does not inherit the old state.
     */
    private val item: @Composable (LazyLayoutItemProvider, SaveableStateHolder, Int, Any) -> Unit = { provider, holder, index, key ->
        holder.SaveableStateProvider(key) { provider.Item(index, key) }
    }
}
