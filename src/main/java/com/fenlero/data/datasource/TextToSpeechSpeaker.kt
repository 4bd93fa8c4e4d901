package com.fenlero.data.datasource

import android.content.Context
import com.fenlero.data.repository.VoiceRepository
import com.fenlero.preferences.FenleroPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Speaks words with the chosen voice, on the device engine or Google's. */
class TextToSpeechSpeaker(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val scope: CoroutineScope,
    val fenleroPreference: FenleroPreference,
    val voiceRepository: VoiceRepository,
    val textToSpeechManager: TextToSpeechManager,
    val textToSpeechGoogleApiManager: TextToSpeechGoogleApiManager,
)
