/*
 * Caches a remote file under the app's cache directory and returns the file's absolute path. If a
 * file with that name is already there, it is reused without any network call. Otherwise OkHttp
 * fetches it with a blocking call, so this method blocks the thread it runs on. Any failure
 * surfaces as an IOException.
 */
package com.fenlero.data.datasource

import android.content.Context

import java.io.File
import java.io.IOException

import logcat.LogPriority
import logcat.logcat
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink

data class FileDownloader constructor(val okHttpClient: OkHttpClient) {


    // Returns the path of the cached file, downloading it into the cache first when it is missing.
    fun downloadFile(context: Context, fileName: String, dirName: String, url: String) =
        try {
            val externalDirectory = "${context.cacheDir}"
            val cacheDirectory = File(externalDirectory, dirName)
            if (!cacheDirectory.exists())
                cacheDirectory.mkdir()
            val cacheFile = File("$cacheDirectory", fileName)
            val cacheFileExists = cacheFile.exists()
            val type = LogPriority.DEBUG
            if (cacheFileExists) {
                logcat("image repo:", type) { "FILE EXIST $fileName" }
            } else {
                logcat("image repo:", type) { "FILE NOT EXIST $url" }
                val request = Request.Builder().url(url).build()
                val response = okHttpClient.newCall(request).execute()
                // use closes the response, and with it the body's connection, whether the copy
                // finishes or throws.
                response.use {
                    if (response.isSuccessful) {
                        // Checked again because the directory may have gone while the request ran.
                        // mkdir creates only this one level, so the cache directory must already
                        // exist.
                        if (!cacheDirectory.exists())
                            cacheDirectory.mkdir()
                        // Written to a part file, closed on a failure too, and renamed only once
                        // whole, so a partial file never counts as cached.
                        val partFile = File("$cacheDirectory", "$fileName.part")
                        val sink = partFile.sink().buffer()
                        // A null body throws here, and the catch below turns that into an
                        // IOException.
                        val source = response.body!!.source()
                        sink.use {
                            sink.writeAll(source)
                        }
                        partFile.renameTo(cacheFile)
                    } else {
                        throw IOException("Unexpected code: $response")
                    }
                }
            }
            cacheFile.absolutePath
        } catch (e: Exception) {
            // Every failure, including the HTTP error above, reaches the caller as an IOException
            // that keeps only the original message.
            throw IOException("Unexpected code: " + e.localizedMessage)
        }
}
