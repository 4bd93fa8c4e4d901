package com.fenlero.data.repository

import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** The languages the app offers and the user's learning and own language. */
class LanguageRepository(
    val userDoa: UserDoa,
    val userRepository: UserRepository,
    val scope: CoroutineScope,
    val fenleroPreference: FenleroPreference,
    val ioDispatcher: CoroutineDispatcher,
    val fenleroDataSource: FenleroDataSource,
)
