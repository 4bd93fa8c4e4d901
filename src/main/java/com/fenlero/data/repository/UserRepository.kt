package com.fenlero.data.repository

import android.content.Context
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.data.datasource.TextToSpeechSpeaker
import com.fenlero.data.datasource.UserJsonDataProvider
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.network.ApiService
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The user's account, session and coins, kept on the backend and in the local database. */
class UserRepository(
    val userDoa: UserDoa,
    val packsDao: PacksDao,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
    val apiService: ApiService,
    val fenleroDataSource: FenleroDataSource,
    val fenleroPreference: FenleroPreference,
    val userJsonDataProvider: UserJsonDataProvider,
    val textToSpeechSpeaker: TextToSpeechSpeaker,
)
