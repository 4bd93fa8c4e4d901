package com.fenlero.data.repository

import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import kotlinx.coroutines.CoroutineDispatcher

/** The lections of a pack. */
class LectionRepository(
    val uiPackLecDoa: UIPackLecDoa,
    val userRepository: UserRepository,
    val packsDao: PacksDao,
    val imageRepository: ImageRepository,
    val ioDispatcher: CoroutineDispatcher,
)
