package com.fenlero.data.repository

import android.content.Context
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.TransactionRunnerDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.jsonDatabase.doa.JsonPackDao
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.fenlero.network.ApiService
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher

/** Packs and their lections: install, discover, open and buy with coins. */
class PacksRepository(
    val context: Context,
    val packsDao: PacksDao,
    val uiPackLecDoa: UIPackLecDoa,
    val jsonPackDao: JsonPackDao,
    val userDoa: UserDoa,
    val fenleroPreference: FenleroPreference,
    val fenleroDataSource: FenleroDataSource,
    val userRepository: UserRepository,
    val imageRepository: ImageRepository,
    val apiService: ApiService,
    val ioDispatcher: CoroutineDispatcher,
    val transactionRunnerDao: TransactionRunnerDao,
)
