package com.fenlero.data.repository

import android.content.Context
import com.fenlero.data.datasource.FileDownloader
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.fenlero.network.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient

/** Downloads and caches the images of packs, lections and the user. */
class ImageRepository(
    val apiService: ApiService,
    val uiPackLecDoa: UIPackLecDoa,
    val userDoa: UserDoa,
    val packsDao: PacksDao,
    val fileDownloader: FileDownloader,
    val okHttpClient: OkHttpClient,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
)
