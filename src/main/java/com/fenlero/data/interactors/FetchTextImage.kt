package com.fenlero.data.interactors

import android.content.Context
import com.fenlero.data.repository.ImageRepository
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.network.ApiService
import kotlinx.coroutines.CoroutineDispatcher

/** Fetches the image that goes with a word's text. */
class FetchTextImage(
    val packsDao: PacksDao,
    val ioDispatcher: CoroutineDispatcher,
    val apiService: ApiService,
    val imageRepository: ImageRepository,
    val context: Context,
)
