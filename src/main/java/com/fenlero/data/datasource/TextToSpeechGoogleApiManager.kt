package com.fenlero.data.datasource

import android.content.Context
import com.fenlero.data.repository.VoiceRepository
import com.fenlero.network.ApiService
import com.fenlero.network.GoogleTTSAPI
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher

/** Speech from Google's text-to-speech service, downloaded and cached as files. */
class TextToSpeechGoogleApiManager(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val fenleroPreference: FenleroPreference,
    val googleTTSAPI: GoogleTTSAPI,
    val apiService: ApiService,
    val fileDownloader: FileDownloader,
    val voiceRepository: VoiceRepository,
)
