package com.fenlero.data.repository

import android.content.Context
import com.fenlero.data.datasource.FileDownloader
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.fenlero.network.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.logcat
import okhttp3.OkHttpClient
import java.io.IOException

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
) {
    /** The cached copy of the image at url (downloaded once, into the cache's images folder), or null when it cannot be had. */
    suspend fun downloadImage(url: String, fileName: String): String? = withContext(ioDispatcher) {
        // Only IOException is caught; any other exception still reaches the caller.
        try {
            fileDownloader.downloadFile(context, fileName, IMAGE_DIR, url)
        } catch (e: IOException) {
            // A failed download is logged with its url and answered with null, so the caller gets
            // no image rather than an error.
            logcat("image repo:", LogPriority.WARN) { "download failed $url: ${e.message}" }
            null
        }
    }

    companion object {
        /**
         * Every image shares this one folder, so each image needs its own fileName.
         */
        const val IMAGE_DIR = "images"
    }
}
