@file:OptIn(ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

// LazyLayoutItemContentFactoryKt under the name R8 gave it in the first commit's compiled files.

@Suppress("ClassName")
object b {
    /** SkippableItem: the item at the index, its saveable state kept under its key. */
    @JvmStatic
    fun f(provider: LazyLayoutItemProvider, stateHolder: Any, index: Int, key: Any, composer: Composer, changed: Int) =
        (item as ComposableLambda)
            .invoke(provider, stateHolder as SaveableStateHolder, index, key, composer, 0)


    /** The prefetcher: in this Compose (1.7) the prefetch state schedules its own work, so d has nothing to compose. */
    @JvmStatic
    fun d(prefetchState: Any?, itemContentFactory: Any?, subcomposeLayoutState: Any?, composer: Composer, changed: Int) {
    }

    /** getDefaultLazyLayoutKey(index): the key of an item whose interval gives none. */
    @JvmStatic
    fun k(index: Int): Any = getDefaultLazyLayoutKey(index)

    private val item: @Composable (LazyLayoutItemProvider, SaveableStateHolder, Int, Any) -> Unit = { provider, holder, index, key ->
        holder.SaveableStateProvider(key) { provider.Item(index, key) }
    }
}
