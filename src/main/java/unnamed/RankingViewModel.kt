package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlero.data.repository.RankingRepository
import com.fenlero.data.repository.UserRepository
import com.fenlero.model.data.Ranking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The leaderboard: the user's own neighbourhood (You) and the best users (Top). */
class RankingViewModel(val userDataRepo: UserRepository, val rankingRepository: RankingRepository) : ViewModel() {
    val rankings = MutableStateFlow<List<Ranking>>(emptyList())
    val topRankList = MutableStateFlow<List<Ranking>>(emptyList())

    init {
        // Both loads and the refresh start together in init, each in its own coroutine, so none
        // waits on another.
        viewModelScope.launch(block = loadUserRanking())
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = TopRankingCoroutine(this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        refresh(false)
    }

    /** Loads the top list again when forceRefresh is set, else only when it is not loaded yet. */
    fun refresh(forceRefresh: Boolean) {
        // Each call launches its own load, and quick repeated calls are not merged.
        viewModelScope.launch { TopRankingLoader(this@RankingViewModel, forceRefresh).invoke(this) }
    }
}

/** Puts each loaded small list into the You tab. */
class RankingUpdateBlock(private val viewModel: RankingViewModel, completion: Continuation<*>?) :
    suspend (List<Ranking>) -> Unit {
    override suspend fun invoke(list: List<Ranking>) {
        // The list is replaced whole. StateFlow does not notify collectors when an equal list
        // arrives.
        viewModel.rankings.value = list
    }
}

/** Puts each loaded top list into the Top tab. */
class TopRankingTransformCoroutine(private val viewModel: RankingViewModel, completion: Continuation<*>?) :
    suspend (List<Ranking>) -> Unit {
    override suspend fun invoke(list: List<Ranking>) {
        viewModel.topRankList.value = list
    }
}
