package com.fenlero.data.repository

import android.content.Context
import com.fenlero.common.getDrawableForLangCode
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.model.data.Ranking
import com.fenlero.network.ApiService
import com.fenlero.network.user.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import logcat.logcat

/** The leaderboard lists from the backend. */
class RankingRepository(
    val context: Context,
    val userDoa: UserDoa,
    val fenleroDataSource: FenleroDataSource,
    val apiService: ApiService,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Null until the first load ends; getTopRankingFullList waits for it.
     */
    private val topRanking = MutableStateFlow<List<Ranking>?>(null)

    /** The top list as last loaded; it emits once the first load ended, empty when it failed. */
    fun getTopRankingFullList(): Flow<List<Ranking>> = topRanking.filterNotNull()

    /** Loads the top list unless it is loaded already; forceRefresh loads it again. */
    suspend fun getTopRankingList(forceRefresh: Boolean) {
        // A failed load stores an empty list, so it is not retried without forceRefresh.
        if (topRanking.value != null && !forceRefresh) return
        topRanking.value = withContext(ioDispatcher) {
            val userid = userDoa.currentUser()?.userid
            try {
                // An answer with no users gives an empty list.
                apiService.topRanking(mapOf()).users.orEmpty().map { it.toRanking(userid) }
            } catch (e: Exception) {
                // Any exception, not only a network one, ends in an empty list.
                logcat { "top ranking failed: $e" }; emptyList()
            }
        }
    }
}

/** A ranked user as a leaderboard row, marked when it is the user of this device. */
fun User.toRanking(currentUserId: Int?) = Ranking(
    name = name.orEmpty(),
    level = (level ?: 1).toString(),
    rank = rank ?: 0,
    isPro = pro == true,
    countryImage = getDrawableForLangCode(ownCountry ?: "us"),
    isCurrentUser = userid != null && userid == currentUserId,
)
