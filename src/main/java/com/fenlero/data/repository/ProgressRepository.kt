package com.fenlero.data.repository

import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher

/** The user's statistics, charts and achievements. */
class ProgressRepository(
    val userDoa: UserDoa,
    val dateStatsDoa: DateStatsDoa,
    val ioDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val packsDao: PacksDao,
    val fenleroDataSource: FenleroDataSource,
)
