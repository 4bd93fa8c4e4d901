package com.fenlero.data.interactors

import android.content.Context
import com.fenlero.data.repository.ImageRepository
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.model.data.ObjParam
import com.fenlero.network.ApiService
import com.fenlero.network.di.NetworkModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.ItemImage
import java.net.URLEncoder
import org.json.JSONObject

/** Fetches the image that goes with a word's text. */
class FetchTextImage(
    val packsDao: PacksDao,
    val ioDispatcher: CoroutineDispatcher,
    val apiService: ApiService,
    val imageRepository: ImageRepository,
    val context: Context,
) {
    /** The backend's image of a lection's first word (by its English text), downloaded; an empty image when there is none. */
    suspend operator fun invoke(lection: ObjParam): ItemImage {
        val text = withContext(ioDispatcher) {
            // Only the lection's first object counts; optString returns "" when it has no "en"
            // text.
            packsDao.objects(lection.pck, lection.lec, lection.owner).firstOrNull()?.let { JSONObject(it.value).optString("en") }
        }
        if (text.isNullOrEmpty()) return ItemImage()
        val url = NetworkModule.apiUrl + "image?text=" + URLEncoder.encode(text, "UTF-8")
        // toUInt keeps the file name free of a minus sign: a hash of -5 becomes 4294967291.
        val file = imageRepository.downloadImage(url, "text_" + text.hashCode().toUInt() + ".png")
        // A failed download gives an empty image rather than null.
        return if (file == null) ItemImage() else ItemImage(file)
    }
}
