package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlero.model.data.Ranking

/** The rows of a ranking list, each drawn by the item renderer of that kind. */
@Composable
fun RankingList(rankings: List<Ranking>, kind: Int) {
    @Suppress("UNCHECKED_CAST")
    val row = RankingItemContent(rankings, kind) as @Composable LazyItemScope.(Int) -> Unit
    // One row per ranking, indexes 0 until rankings.size. An empty list draws no rows.
    LazyColumn { items(rankings.size, itemContent = row) }
}
