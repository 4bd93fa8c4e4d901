package com.fenlero.data.repository

import com.fenlero.data.datasource.TransliteratorProvider
import com.fenlero.database.appdatabase.doa.DateStatsDoa
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import kotlinx.coroutines.CoroutineDispatcher

/** The words of lections and the user's own word list. */
class WordsRepository(
    val userDoa: UserDoa,
    val packsDao: PacksDao,
    val dateStatsDoa: DateStatsDoa,
    val transliteratorProvider: TransliteratorProvider,
    val userRepository: UserRepository,
    val ioDispatcher: CoroutineDispatcher,
)
