package com.fenlero.data.repository

import android.content.Context
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.network.ApiService
import kotlinx.coroutines.CoroutineDispatcher

/** The leaderboard lists from the backend. */
class RankingRepository(
    val context: Context,
    val userDoa: UserDoa,
    val fenleroDataSource: FenleroDataSource,
    val apiService: ApiService,
    val ioDispatcher: CoroutineDispatcher,
)
