package com.fenlero.data.datasource

import android.content.Context
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.jsonDatabase.doa.JsonPackDao
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher

/** Reads and writes the user's own packs and progress as JSON. */
class UserJsonDataProvider(
    val userDoa: UserDoa,
    val dateStatsDoa: DateStatsDoa,
    val packsDao: PacksDao,
    val uiPackLecDoa: UIPackLecDoa,
    val fenleroPreference: FenleroPreference,
    val ioDispatcher: CoroutineDispatcher,
    val jsonPackDao: JsonPackDao,
    val context: Context,
)
